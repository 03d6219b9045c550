package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PollingJob(private val owner: HomeFragment) {
    suspend fun execute() {
        delay(500)
        while (true) {
            withContext(Dispatchers.Main) {
                app.ui.ClickSuspendFunction()
            }
            delay(500)
        }
    }
}
