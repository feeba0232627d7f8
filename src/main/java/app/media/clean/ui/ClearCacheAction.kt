/*
 * A callback that logs a search event, labelled by the home view model's counter (2, 4 or any
 * other value), and then posts 512 to countLiveData. Observers of that LiveData receive the value
 * on the main thread.
 */
package app.media.clean.ui

import app.cleanup.ui.tracking.EventTracker
import app.home.viewmodel.HomeViewModel
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder

class ClearCacheAction(val owner: CleanupFragment) : () -> Unit {
    override fun invoke() {
        when ((owner.viewModel as HomeViewModel).counter) {
            2 -> TextDecoder.decode(byteArrayOf(), 0xAF)
            4 -> TextDecoder.decode(byteArrayOf(), 0x46)
            else -> StringDecoder.decode(byteArrayOf(), 0x19)
        }.run {
            EventTracker.logSearch(TextDecoder.decode(byteArrayOf(), 0x50), this)
        }
        (owner.viewModel as HomeViewModel).countLiveData.postValue(512)
    }
}
