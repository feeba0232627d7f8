/*
 * Works as a no-argument callback that logs a click event labelled by the view model's counter,
 * then posts 2 to its count LiveData.
 */
package app.media.clean.ui

import app.util.codec.TextDecoder
import app.cleanup.ui.tracking.EventTracker
import com.vellafen.module.cyleLor.VideoCleanFragment
import app.util.codec.StringDecoder

class VideoCleanResultAction(val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        val mode = fragment.viewModel.counter
        val category = StringDecoder.decode(byteArrayOf(), 213)

        // Counter values 2 and 4 each choose their own action label; any other value uses the
        // TextDecoder label.
        val action = when (mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 175)
            4 -> StringDecoder.decode(byteArrayOf(), 70)
            else -> TextDecoder.decode(byteArrayOf(), 25)
        }

        EventTracker.logClick(category, action)
        fragment.viewModel.countLiveData.postValue(2)
    }
}
