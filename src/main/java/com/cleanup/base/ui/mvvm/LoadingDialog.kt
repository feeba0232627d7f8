package com.cleanup.base.ui.mvvm

import android.app.ProgressDialog
import androidx.fragment.app.Fragment

/** The modal progress dialog with a message that the clean pages show while they delete or save files. */
@Suppress("DEPRECATION")
class LoadingDialog(private val fragment: Fragment) {

    private var dialog: ProgressDialog? = null

    private var cancelable = true

    /** Shows the dialog with [message], or changes the message of the one showing. */
    fun show(message: String) {
        val activity = fragment.activity ?: return
        val current = dialog ?: ProgressDialog(activity).also { dialog = it }
        current.setMessage(message)
        current.setCancelable(cancelable)
        if (!current.isShowing) current.show()
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        dialog?.setCancelable(cancelable)
    }

    fun hide() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
