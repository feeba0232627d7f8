/*
 * When called as a function, this action logs a click with a suffix chosen by the host's counter.
 * It then posts 64 to the host view model's countLiveData.
 */
package app.clean.video.action

import app.cleanup.ui.tracking.EventTracker as VideoCleanTracker
import com.vellafen.module.cyleLor.VideoCleanFragment as CleanStepHost
import app.util.codec.TextDecoder
import app.util.codec.StringDecoder

class CleanStepAction(
    val host: CleanStepHost
) : () -> Unit {

    override fun invoke() {
        val currentStep = CleanStepHost.getViewModel(host).counter
        val name = TextDecoder.decode(byteArrayOf(), 7)
        val suffix = when (currentStep) {
            2 -> StringDecoder.decode(byteArrayOf(38, 119), 119)
            4 -> TextDecoder.decode(byteArrayOf(), 217)
            else -> TextDecoder.decode(byteArrayOf(), 207)
        }
        VideoCleanTracker.logClick(name, suffix)
        // It posts 64, where CleanResultAction posts 1, so countLiveData observers can tell the
        // two actions apart by value.
        CleanStepHost.getViewModel(host).countLiveData.postValue(64)
    }
}
