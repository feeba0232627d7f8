/*
 * Shows a cancelable alert dialog built from an inflated layout whose button closes it.
 */
package app.torch.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.ui.LandingLayoutIds
import app.ui.ViewIds

object TorchWarningDialog {
    @JvmStatic
    fun show(context: Context) {
        val inflate: View = View.inflate(context, LandingLayoutIds.cleanupx_open_tools_failure, null)
        val button = inflate.findViewById<View>(ViewIds.button) as Button
        val builder = AlertDialog.Builder(context)
        builder.setView(inflate)
        builder.setCancelable(true)
        val create: AlertDialog = builder.create()
        create.show()
        // The listener is attached after show, and cancel closes the dialog just as back or an
        // outside tap would.
        button.setOnClickListener { create.cancel() }
    }
}
