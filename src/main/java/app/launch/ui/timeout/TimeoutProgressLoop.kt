/*
 * Suspends while writing elapsed time as a 0–100 percentage into controller.progress about every
 * 100 ms, and returns once timeoutInterval milliseconds have passed.
 */
package app.launch.ui.timeout

import kotlinx.coroutines.delay

suspend fun runTimeoutProgress(controller: TimeoutViewModel, timeoutInterval: Long) {
    val startRunTime = System.currentTimeMillis()
    delay(100L)

    while (true) {
        val elapsedTimes = System.currentTimeMillis() - startRunTime
        // A timeoutInterval of zero or less exits here, before the division below is reached.
        if (elapsedTimes >= timeoutInterval) break

        // With timeoutInterval 5000, 2500 ms elapsed gives 50.0; LiveData.setValue must run on the
        // main thread.
        controller.progress.setValue((elapsedTimes * 100F) / timeoutInterval)

        delay(100L)
    }
}
