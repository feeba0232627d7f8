package app.changebg.edit.observer

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.lifecycle.support.EventDispatcher
import com.app.core.changebg.view.model.BackgroundEditViewModel
import app.changebg.compress.CompressBgImage
import app.download.callback.AppConfig
import app.ui.dialog.ErrorDialogFragment
import app.util.codec.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PathObserver<T>(private val activity: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(o: T) {
        val path = o as String
        EventDispatcher.onEvent(StringDecoder.decryptString(byteArrayOf(), 24))
        AppConfig.Companion.getInstance().record(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 108))
        val value: ErrorDialogFragment = activity.errorDialogLazy.value as ErrorDialogFragment
        value.showForResult(
            activity.getSupportFragmentManager(),
            StringDecoder.decryptString(byteArrayOf(), 112)
        )
        val viewModel: BackgroundEditViewModel = activity.editViewModel
        GlobalScope.launch(
            Dispatchers.IO,
            block = CompressBgImage(viewModel, activity, path, 0, -1, null)
        )
    }
}
