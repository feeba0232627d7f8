package app.dialog

import android.app.Application
import app.R
import app.anim.transition.ToastUtils
import app.work.schedule.WorkScheduler
import app.base.di.AppComponentHolder
import app.common.util.CoroutineHelper
import app.common.ui.base.dialog.BaseDialogFragment
import app.logging.Log2 as Logger
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Shows dialogs through a task runner bound to the given owner.
 */
class NetworkDialogHelper(var fragment: LifecycleOwner) {
    companion object {
    }

    val application: Application =
        AppComponentHolder.baseAppComponent.application
    var taskRunner = CoroutineHelper.of(fragment)

    /**
     * Show a dialog with result
     * Show common failure toast message if the device has NO internet connection.
     */
    fun fetchWithNetworkCheck(
        dialog: BaseDialogFragment,
        manager: FragmentManager,
        tag: String,
        callback: (Int) -> Unit
    ) {
        if (!WorkScheduler.enabled) {
            val logger = Logger.getLogger(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 164))
            logger.log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 128))
            ToastUtils.showToast(
                application.getString(R.string.network_cnn_err)
            )
            return
        }
        taskRunner.post(DispatchTask(dialog, manager, tag, callback))
    }

    /** [fetchWithNetworkCheck] under the name that pages call. */
    fun show(dialog: BaseDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        fetchWithNetworkCheck(dialog, manager, tag, callback)
    }

    /**
     * Shows the dialog and forwards each of its results to the callback.
     */
    private class DispatchTask(
        private val dialog: BaseDialogFragment,
        private val manager: FragmentManager,
        private val tag: String,
        private val callback: (Int) -> Unit
    ) : Runnable {

        override fun run() {
            dialog.showForResult(manager, tag).subscribeBy { result ->
                callback(result)
            }
        }
    }
}
