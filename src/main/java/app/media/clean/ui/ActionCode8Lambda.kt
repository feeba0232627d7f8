/*
 * Logs a search event labelled by the view model's counter, then posts 8 to the count LiveData.
 */
package app.media.clean.ui

import app.cleanup.ui.tracking.EventTracker
import app.util.codec.ByteDecoder

class ActionCode8Lambda(private val fragment: CleanupFragment) : () -> Unit {
    override fun invoke() {
        val mediaType = fragment.viewModel.counter
        val mediaTypeStr = when (mediaType) {
            2 -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 175)
            4 -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 70)
            else -> ByteDecoder.decode(byteArrayOf(), 25)
        }
        
        // Only this action key and the posted value differ from ActionCode64Lambda.
        val action = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 158)
        EventTracker.logSearch(action, mediaTypeStr)
        // postValue works from any thread; observers receive 8 later on the main thread.
        fragment.viewModel.countLiveData.postValue(8)
    }
}
