/*
 * Click handler for the red-packet success dialog that reports result code -2 and then dismisses
 * it, allowing state loss.
 */
package app.dialog

import android.view.View

/**
 * 点击关闭
 */
class DismissClickListener2(val dialog: RedPacketSuccessFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissWithCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
