/*
 * Waits 500 ms, then runs ClickSuspendFunction for the HomeFragment on the main dispatcher every
 * 500 ms until the calling coroutine is cancelled.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PollingJob(private val owner: HomeFragment) {
    suspend fun execute() {
        delay(500)
        while (true) {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, ClickSuspendFunction(owner, null) as suspend CoroutineScope.() -> Any)
            delay(500)
        }
    }
}
