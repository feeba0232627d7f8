package sdk.base.common.ui.page.params

import android.util.Log

/** A [Runnable] whose work ([runSafely]) may throw: the error is logged instead of reaching the caller. */
abstract class SafeRunnable : Runnable {

    abstract fun runSafely()

    override fun run() {
        try {
            runSafely()
        } catch (e: Throwable) {
            Log.w("SafeRunnable", "run failed", e)
        }
    }
}
