/*
 * Logs a click labelled by the counter's current value, then posts 1 to countLiveData.
 */
package app.media.clean.ui

import app.cleanup.ui.tracking.EventTracker
import app.util.codec.ByteStringDecoder
import app.util.codec.StringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment

class SetMode1Action(val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        EventTracker.logClick(
            ByteStringDecoder.decode(byteArrayOf(), 143),
            when (fragment.viewModel.counter) {
                2 -> StringDecoder.decode(byteArrayOf(), 175)
                4 -> StringDecoder.decode(byteArrayOf(), 70)
                else -> ByteStringDecoder.decode(byteArrayOf(), 25)
            }
        )

        fragment.viewModel.countLiveData.postValue(1)
    }
}
