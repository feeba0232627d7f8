/*
 * Uses the same counter-to-tag mapping as the cleanup action. It logs under a different event key
 * and then posts 1 to countLiveData.
 */
package app.media.clean.ui

import app.cleanup.ui.tracking.EventTracker

class ShowSelectionMessageAction(private val fragment: CleanupFragment) : () -> Unit {
    override fun invoke() {
        val tag = when (CleanupFragment.getViewModel(fragment).counter) {
            2 -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 175)
            4 -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 70)
            else -> oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 25)
        }
        EventTracker.logSearch(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 222), tag)
        // If several postValue calls arrive before dispatch, observers see only the last value, so
        // this 1 can be superseded.
        CleanupFragment.getViewModel(fragment).countLiveData.postValue(1)
    }
}
