/*
 * Logs a loading result and either resumes the continuation at once or, while the view model is
 * busy, stores the converted result on the activity so the ad flow can resume later.
 */
package app.scenes.container

import ad.callback.Consumer
import kotlin.coroutines.Continuation
import app.util.codec.decodeString
import app.util.codec.decryptString
import app.util.text.StringBuildHelper

internal class LoadingResultConsumer(
    val host: AdLoadingTask,
    val continuation: Continuation<Boolean>,
) : Consumer<Any?> {

    override fun accept(result: Any?) {
        val interactive = result as Boolean?
        Logger.info(decryptString(byteArrayOf(), 200), decodeString(byteArrayOf(), 207) + interactive)
        val activity = host.`this$0`
        val continuation = this.continuation
        val decoded = StringBuildHelper.checkBooleanDecoded(byteArrayOf(), 145, interactive)
        val busy = (activity.obtainViewModel() as ScenesViewModel).isBusy.value
        // A null busy value counts as not busy, so the continuation resumes immediately.
        if (busy != null && busy) {
            if (busy) {
                // Result is delivered later, once the ad flow has finished
                activity.isBusy = true
                activity.initialized = decoded
            }
        } else {
            continuation.resumeWith(Result.success(decoded))
        }
    }
}
