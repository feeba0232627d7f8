/*
 * Turns a choice in the app manager popup's radio group into a checked page on the activity's view
 * model. It empties checkedPages, then matches the pressed button and optionKey against decoded
 * keys. On a match it logs one screen-view event and marks one page number as checked. After
 * either button it dismisses the presenter's popup.
 */
package app.cleanup.appmanager

import app.util.codec.StringDecoder
import android.widget.RadioGroup
import app.cleanup.feature.appmanager.R
import app.cleanup.ui.tracking.EventTracker
import app.util.codec.StringCipher.decryptString
import ro.brarolix.appmanager.AppManagerActivity

class AppManagerOptionListener(
    val presenter: AppManagerActivity,
    val optionKey: String
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Runs before the button check, so checkedPages is emptied even when checkedId matches
        // neither btnOne nor btnTwo.
        AppManagerActivity.getViewModel(presenter).checkedPages.clear()
        // Each option key turns its first and second choice into its own sort mode
        if (checkedId == R.id.btnOne) {
            // btnOne checks page 5, 1 or 3, depending on which of three decoded keys equals
            // optionKey. If no key matches, nothing is logged and no page is checked.
            when (optionKey) {
                decryptString(byteArrayOf(), 228) -> {
                    EventTracker.logScreenView(StringDecoder.ByteStringDecryptor(byteArrayOf(), 243))
                    AppManagerActivity.getViewModel(presenter).setPageChecked(5, true)
                }
                StringDecoder.ByteStringDecryptor(byteArrayOf(), 68) -> {
                    EventTracker.logScreenView(decryptString(byteArrayOf(), 219))
                    AppManagerActivity
                        .getViewModel(presenter)
                        .setPageChecked(1, true)
                }
                StringDecoder.ByteStringDecryptor(byteArrayOf(), 170) -> {
                    EventTracker.logScreenView(StringDecoder.ByteStringDecryptor(byteArrayOf(), 202))
                    AppManagerActivity
                        .getViewModel(presenter)
                        .setPageChecked(3, true)
                }
            }
            // The dismiss call sits after the when, so the popup closes even when no key matched.
            // The ?. call skips it while popupWindow is null.
            presenter.popupWindow?.dismiss()
        } else if (checkedId == R.id.btnTwo) {
            // btnTwo checks page 6, 2 or 4 through the same kind of match on optionKey, and logs
            // its own screen-view event for each match.
            when (optionKey) {
                StringDecoder.ByteStringDecryptor(byteArrayOf(), 148) -> {
                    EventTracker.logScreenView(decryptString(byteArrayOf(), 143))
                    AppManagerActivity
                        .getViewModel(presenter)
                        .setPageChecked(6, true)
                }

                decryptString(byteArrayOf(), 66) -> {
                    EventTracker.logScreenView(StringDecoder.ByteStringDecryptor(byteArrayOf(), 18))
                    AppManagerActivity
                        .getViewModel(presenter)
                        .setPageChecked(2, true)
                }

                StringDecoder.ByteStringDecryptor(byteArrayOf(), 142) -> {
                    EventTracker.logScreenView(StringDecoder.ByteStringDecryptor(byteArrayOf(), 229))
                    AppManagerActivity
                        .getViewModel(presenter)
                        .setPageChecked(4, true)
                }
            }
            presenter.popupWindow?.dismiss()
        }
    }

}
