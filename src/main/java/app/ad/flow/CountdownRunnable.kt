/*
 * Logs the shared counter's current value on every run. It resumes the waiting coroutine with true
 * only once the counter has reached zero or below, and while the counter is still positive the run
 * only logs.
 */
package app.ad.flow

import app.util.codec.StringDecoder
import app.permission.ui.PermissionRequester
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Runnable — resumes coroutine when atomic counter reaches 0
class CountdownRunnable(
    private val counter: AtomicInteger,
    private val continuation: Continuation<Boolean>,
) : Runnable {
    override fun run() {
        PermissionRequester.getPermissionChecker().log(StringDecoder.decryptString(byteArrayOf(), 210) + counter.get())
        if (counter.get() <= 0) continuation.resume(true)
    }
}
