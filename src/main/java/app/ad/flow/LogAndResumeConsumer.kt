/*
 * Records the startup callback's preloaded count together with the received count, then resumes
 * the waiting coroutine with true whatever that count is.
 */
package app.ad.flow

import ad.callback.Consumer
import app.util.codec.StringDecoder
import app.permission.ui.PermissionRequester
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.util.codec.ByteStrings

class LogAndResumeConsumer<T>(
    private val startupActivity: SimpleStartupActivity.Callback,
    private val continuation: Continuation<Boolean>,
) : Consumer<T> {
    override fun accept(count: T) {
        // The count is cast to a nullable Int, so null is appended as text, while a non-Int value
        // throws.
        PermissionRequester.getPermissionChecker()
            .record(ByteStrings.decode(byteArrayOf(), 249) + startupActivity.preloader.preloadedCount() + StringDecoder.decryptString(byteArrayOf(), 130) + (count as Int?))
        continuation.resume(true)
    }
}
