/*
 * Handles a click by setting result code -2 on the dialog, then dismissing it.
 */
package app.dialog

import android.view.View

class DismissClickListener(private val dialog: GiftBigDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.deliverResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
