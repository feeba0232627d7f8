/*
 * Click handler that calls the dialog listener's onCancel, if a listener is set, then dismisses
 * the dialog.
 */
package app.album.guide.dialog

import android.view.View

/**
 * 点击时通过 [RecycledConfirmDialog.listener] 通知回调，并关闭弹窗。
 */
class ConfirmClickListener(private val dialog: RecycledConfirmDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.listener?.onCancel()
        dialog.dismiss()
    }
}
