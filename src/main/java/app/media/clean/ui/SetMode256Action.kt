/*
 * Records a search event whose label depends on the view model's counter, then posts 256 to
 * countLiveData for its observers, which LiveData notifies on the main thread.
 */
package app.media.clean.ui

import app.cleanup.ui.tracking.EventTracker
import app.util.codec.ByteStringDecoder
import app.util.codec.StringDecoder

class SetMode256Action(val holder: CleanupFragment) : () -> Unit {
    override fun invoke() {
        EventTracker.logSearch(
            StringDecoder.decode(byteArrayOf(), 80),
            when (holder.viewModel.counter) {
                2 -> StringDecoder.decode(byteArrayOf(), 175)
                4 -> StringDecoder.decode(byteArrayOf(), 70)
                else -> ByteStringDecoder.decode(byteArrayOf(), 25)
            }
        )

        holder.viewModel.countLiveData.postValue(256)
    }
}
