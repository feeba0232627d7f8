/*
 * Dispatches an event and then closes the withdraw-cash dialog with a plain dismiss. No result
 * code is set on this path.
 */
package app.dialog.listeners

import android.view.View
import app.util.codec.StringDecoder
import app.lifecycle.support.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashDismissListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.instance.open(StringDecoder.decryptString(byteArrayOf(), 183))
        dialog.dismiss()
    }
}
