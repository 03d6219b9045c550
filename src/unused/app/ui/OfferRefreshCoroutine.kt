/*
 * Suspends for 500 ms and then calls observeData on the OptionFragment.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun OptionFragment.offerRefreshCoroutine() {
    delay(500L)
    observeData()
}
