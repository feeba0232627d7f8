/*
 * Keeps at most one pending timeout per instance. startTimer replaces any earlier job with a
 * coroutine that waits the given milliseconds and then calls the subclass's onTimeout, and
 * cancelTimer stops that job before it fires.
 */
package app.ad.loader

import ad.flow.AdConfig
import app.logging.info
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class TimeoutTimer {

    private var timer: Job? = null

    /** 取消超时 */
    fun cancelTimer() {
        // Returns quietly when no job was ever started. A job that has already fired is still
        // cancelled and cleared here, because firing does not reset timer.
        if (timer == null) {
            return
        }
        AdConfig.info(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 226),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 78)
        )
        timer?.cancel()
        timer = null
    }

    /**
     * @param timeout 超时时长(毫秒), 到时回调 [onTimeout]
     */
    fun startTimer(timeout: Long) {
        AdConfig.info(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 39),
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 32) + timeout
        )
        // Any earlier timeout is cancelled first, so only the latest one fires. For example,
        // startTimer(5000) followed a second later by startTimer(3000) calls onTimeout once, about
        // 4 seconds after the first call.
        timer?.cancel()
        // 时长小于等于0就表示不需要处理超时
        if (timeout <= 0) return

        // The job runs in GlobalScope on the main dispatcher. onTimeout therefore runs on the main
        // thread, and the job is not tied to the owner's lifetime.
        timer = GlobalScope.launch(Dispatchers.Main) {
            delay(timeout)
            AdConfig.info(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 33),
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 82)
            )
            onTimeout()
        }
    }

    /** 回调超时事件 */
    abstract fun onTimeout()

    companion object {
        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 228)
        }
    }
}
