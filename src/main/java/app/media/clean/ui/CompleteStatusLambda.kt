/*
 * Reads the view model's counter, logs a click event tagged with a label picked from it, then
 * posts 8 to countLiveData.
 */
package app.media.clean.ui

import O000OOO0.oo0O0O.oOooo0Oo
import app.util.codec.StringDecoder
import app.cleanup.ui.tracking.EventTracker
import com.vellafen.module.cyleLor.VideoCleanFragment

class CompleteStatusLambda(private val fragment: VideoCleanFragment) : () -> Unit {
  override fun invoke() {
    val mode = fragment.viewModel.counter
    // Counter 2 and counter 4 each get their own decoded label, and any other value, such as 0 or
    // 3, gets a third.
    val mediaType =
        if (mode == 2)
            oOooo0Oo.ooOo0o00(byteArrayOf(), 175)
        else if (mode == 4)
            oOooo0Oo.ooOo0o00(byteArrayOf(), 70)
        else StringDecoder
            .decryptString(byteArrayOf(), 25)
    EventTracker.logClick(
        oOooo0Oo.ooOo0o00(byteArrayOf(), 161),
        mediaType
    )
    fragment.viewModel.countLiveData.postValue(8)
  }
}
