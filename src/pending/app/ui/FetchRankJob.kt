package app.ui

import kotlinx.coroutines.delay

class FetchRankJob(private val fragment: RankFragment) {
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
