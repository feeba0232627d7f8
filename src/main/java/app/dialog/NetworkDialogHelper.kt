package app.dialog

import android.app.Application
import app.R
import app.anim.transition.ToastUtils
import app.work.schedule.WorkScheduler
import base.core.app.AppComponentHolder
import base.core.app.LandingStyleSupport
import base.dialog.BaseDialogFragment
import base.util.log.Logger
import O000OOO0.OO00o.oOooO0O0_2
import O000OOO0.o00o0ooo.oO0000oO.o0oo0OOO
import ooO0oo0.oOooo0Oo.oOooo0Oo.O00OO0.O00OO0

/**
 * Shows dialogs through a task runner bound to the given owner.
 */
class NetworkDialogHelper(var fragment: oOooO0O0_2) {
    companion object {
    }

    val application: Application =
        AppComponentHolder.baseAppComponent.application
    var taskRunner = LandingStyleSupport(fragment)

    /**
     * Show a dialog with result
     * Show common failure toast message if the device has NO internet connection.
     */
    fun fetchWithNetworkCheck(
        dialog: BaseDialogFragment,
        manager: o0oo0OOO,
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
        taskRunner.execute(DispatchTask(dialog, manager, tag, callback))
    }

    /**
     * Shows the dialog and forwards each of its results to the callback.
     */
    private class DispatchTask(
        private val dialog: BaseDialogFragment,
        private val manager: o0oo0OOO,
        private val tag: String,
        private val callback: (Int) -> Unit
    ) : Runnable {

        override fun run() {
            dialog.showForResult(manager, tag).O00OO0 { result ->
                callback(result)
            }
        }
    }
}
