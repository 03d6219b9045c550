/*
 * Waits 500 ms, then has RankFragment's view model fetch the ranking and routes each status it
 * emits to handleRankState while the fragment's view lives; exceptions are dropped.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The coroutine that RankFragment launches when its tab is shown: loads the ranking. */
class FetchRankJob(private val fragment: RankFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        delay(500)
        try {
            fragment.viewModel.getRank()
            fragment.viewModel.status.observe(fragment.viewLifecycleOwner
            ) { status -> fragment.handleRankState(status) }
        } catch (_: Exception) {
        }
    }
}
