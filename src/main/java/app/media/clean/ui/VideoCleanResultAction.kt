package app.media.clean.ui

import app.base.util.text.codec.TextDecoder
import app.tracking.EventTracker
import com.vellafen.module.cyleLor.VideoCleanFragment
import core.text.StringDecoder

class VideoCleanResultAction(val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        val mode = fragment.viewModel.mode
        val category = StringDecoder.decode(byteArrayOf(), 213)

        val action = when (mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 175)
            4 -> StringDecoder.decode(byteArrayOf(), 70)
            else -> TextDecoder.decode(byteArrayOf(), 25)
        }

        EventTracker.logClick(category, action)
        fragment.viewModel.state.setState(2)
    }
}
