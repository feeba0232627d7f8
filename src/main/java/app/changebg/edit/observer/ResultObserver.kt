/*
 * Handles UI events: for a MessageEvent it logs the message, closes the loading dialog and shows
 * an error dialog whose results go to DialogResultLambda; other UiEvents are ignored.
 */
package app.changebg.edit.observer

import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.ui.base3.MessageEvent
import app.ui.base3.UiEvent
import app.download.callback.AppConfig
import app.ui.dialog.ErrorDialogFragment
import app.util.codec.StringDecoder

class ResultObserver<T>(private val activity: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(o: T) {
        // A value that is not a UiEvent throws ClassCastException before the type check.
        val messageEvent = o as UiEvent
        if (messageEvent is MessageEvent) {
            AppConfig.Companion.getInstance().log(StringDecoder.decryptString(byteArrayOf(), 187) + messageEvent.message)
            val dialogFragment = activity.loadingDialog
            // The loading dialog is dismissed before the error dialog opens over it.
            dialogFragment.dismiss()
            val dialogFragment2 = ErrorDialogFragment()
            val fragmentManager = activity.getSupportFragmentManager()
            // Shows the failure dialog and hands its result to the callback
            dialogFragment2.showForResult(fragmentManager, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 45)).subscribeBy(
                onNext = DialogResultLambda(activity)
            )
        }
    }
}
