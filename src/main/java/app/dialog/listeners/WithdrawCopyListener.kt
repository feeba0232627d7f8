/*
 * Compares a decoded string with the confirm button's text and dispatches an event from the branch
 * that comparison selects. It then dismisses the withdraw-cash dialog.
 */
package app.dialog.listeners

import android.view.View
import app.util.codec.StringDecoder
import app.ui.databinding4.CashProgressBinding3
import app.lifecycle.support.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCopyListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {
    /**
     * The binding must be a CashProgressBinding3 with a non-null confirmBtn, or the cast or !!
     * throws. Dismiss runs after whichever branch dispatched.
     */
    override fun onClick(v: View?) {
        (if (StringDecoder.decryptString(byteArrayOf(), 174) == ((dialog.binding as CashProgressBinding3).confirmBtn!!.text)) {
            EventDispatcher.instance.open(StringDecoder.decryptString(byteArrayOf(), 174))
        } else {
            EventDispatcher.instance.open(StringDecoder.decryptString(byteArrayOf(), 174) )
        }).apply { dialog.dismiss()
        }
    }
}
