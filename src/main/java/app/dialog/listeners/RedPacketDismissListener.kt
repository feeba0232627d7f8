/*
 * Stores result code -2 and dismisses the red-packet dialog allowing state loss, as
 * RedPacketCancelListener does.
 */
package app.dialog.listeners

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketDismissListener(private val dialog2: RedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog2.setResultCode(-2)
        dialog2.dismissAllowingStateLoss()
    }
}
