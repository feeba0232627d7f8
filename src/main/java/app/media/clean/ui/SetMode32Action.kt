/*
 * Logs a search event tagged by the view model's counter and then posts 32 to countLiveData.
 */
package app.media.clean.ui

import app.cleanup.ui.tracking.EventTracker
import app.util.codec.ByteStringDecoder
import app.util.codec.StringDecoder

/**
 * set 32 action
 * @property holder CleanupFragment
 */
class SetMode32Action(val holder: CleanupFragment) : () -> Unit {
    override fun invoke() {
        /**
         * event tracker logging
         */
        EventTracker.logSearch(
            StringDecoder.decode(byteArrayOf(), 80),
            when (holder.viewModel.counter) {
                2 -> StringDecoder.decode(byteArrayOf(), 175)
                4 -> StringDecoder.decode(byteArrayOf(), 70)
                else -> ByteStringDecoder.decode(byteArrayOf(), 25)
            }
        )

        /**
         *  post the value
         */
        holder.viewModel.countLiveData.postValue(32)
    }
}
