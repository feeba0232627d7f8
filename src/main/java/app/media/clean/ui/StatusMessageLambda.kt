/*
 * Logs a search event labelled by the fragment view model's counter, then posts state 2 to the
 * view model's count LiveData.
 */
package app.media.clean.ui

import app.util.codec.CharDecoder
import app.cleanup.ui.tracking.EventTracker
import app.util.codec.StringDecoder

internal class StatusMessageLambda(private val fragment: CleanupFragment) : () -> Unit {
    override fun invoke() {
        EventTracker.logSearch(
            StringDecoder.decodeString(byteArrayOf(), 243), when (CleanupFragment.getViewModel(fragment).counter) {
            4 -> StringDecoder.decodeString(byteArrayOf(), 70)
            2 -> StringDecoder.decodeString(byteArrayOf(), 175)
            else -> CharDecoder.decodeChars(byteArrayOf(), 25)
        })
        getStateHolder().postValue(2)
    }

    private fun getStateHolder() = CleanupFragment.getViewModel(fragment).countLiveData

}
