/*
 * Starting after one second, adds 4 each second to the shared counter and pushes it to
 * HomeFragment's slider on the main thread. From 0 it passes 100 after 25 ticks; it then flags
 * time-out and rank in AppConfig, refreshes the coin view and cancels tickerJob.
 */
package app.ui

import app.data.AppConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TimerLoopJob(
    private val counter: Ref.IntRef,
    private val owner: HomeFragment
) {
    suspend fun execute() {
        delay(1000)
        while (true) {
            if (counter.element < 100) {
                counter.element += 4
                println("Time :${counter.element}")
                withContext(Dispatchers.Main) {
                    owner.SliderUpdate(counter)
                }
            } else {
                AppConfig.OUTOF_TIME = 1
                AppConfig.OPEN_RANK = true
                withContext(Dispatchers.Main) {
                    owner.CoinViewUpdate()
                }
                owner.tickerJob?.cancel()
            }
            delay(1000)
        }
    }
}
