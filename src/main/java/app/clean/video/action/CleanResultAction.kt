/*
 * When called as a function, this action logs a click whose suffix depends on the fragment view
 * model's counter (2, 4 or any other value). It then posts 1 to countLiveData.
 */
package app.clean.video.action

import app.cleanup.ui.tracking.EventTracker as VideoCleanTracker
import app.util.codec.TextDecoder
import app.util.codec.StringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment

class CleanResultAction(
    val fragment: VideoCleanFragment
) : () -> Unit {

    override fun invoke() {
        val step = VideoCleanFragment.getViewModel(fragment).counter
        val name = TextDecoder.decode(byteArrayOf(), 191)
        // the suffix depends on the media type shown by the fragment
        val suffix = when (step) {
            2 -> StringDecoder.decode(byteArrayOf(38, 119), 119)
            4 -> TextDecoder.decode(byteArrayOf(), 217)
            else -> TextDecoder.decode(byteArrayOf(), 207)
        }
        VideoCleanTracker.logClick(name, suffix)
        // postValue hands the value to the main thread asynchronously. If several posts happen
        // before delivery, observers receive only the latest one.
        VideoCleanFragment.getViewModel(fragment).countLiveData.postValue(1)
    }

}
