/*
 * Logs a search event tagged with the label for the current counter (2, 4 or any other value),
 * then posts 4 to countLiveData.
 */
package app.media.clean.ui

import O000OOO0.oo0O0O.oOooo0Oo
import app.util.codec.StringDecoder
import app.cleanup.ui.tracking.EventTracker

class ShowStatusLambda(private val owner: CleanupFragment) : () -> Unit {

  override fun invoke() {
    val mode = owner.viewModel.counter
    val mediaType =
        if (mode == 2) oOooo0Oo.ooOo0o00(byteArrayOf(), 175)
        else if (mode == 4) oOooo0Oo.ooOo0o00(byteArrayOf(), 70)
        else StringDecoder.decryptString(byteArrayOf(), 25)
    EventTracker.logSearch(StringDecoder.decryptString(byteArrayOf(), 101),
        mediaType)
    owner.viewModel.countLiveData.postValue(4)
  }
}
