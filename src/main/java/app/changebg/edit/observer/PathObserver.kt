/*
 * Handles a new image path: it reports an event, logs a line, shows the activity's loading dialog,
 * and then compresses the image through CompressBgImage on an IO coroutine with the edit view
 * model.
 */
package app.changebg.edit.observer

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.lifecycle.support.EventDispatcher
import app.changebg.compress.ChangeBgEditViewModel
import app.changebg.compress.CompressBgImage
import app.download.callback.AppConfig
import app.module.changebg.main.dialog.LoadingDialog
import app.util.codec.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PathObserver<T>(private val activity: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(o: T) {
        // Values that are not a String throw ClassCastException here.
        val path = o as String
        EventDispatcher.onEvent(StringDecoder.decryptString(byteArrayOf(), 24))
        AppConfig.Companion.getInstance().log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 108))
        val value: LoadingDialog = activity.loadingDialog
        value.showForResult(
            activity.getSupportFragmentManager(),
            StringDecoder.decryptString(byteArrayOf(), 112)
        )
        val viewModel: ChangeBgEditViewModel = activity.editViewModel
        GlobalScope.launch(Dispatchers.IO) {
            // The loading dialog is already shown when this runs off the main thread.
            CompressBgImage(viewModel, activity, path, 0, -1).run()
        }
    }
}
