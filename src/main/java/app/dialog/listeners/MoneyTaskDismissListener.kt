/*
 * Dispatches an event, then closes the money-task dialog with a plain dismiss, setting no result
 * code.
 */
package app.dialog.listeners

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import app.lifecycle.support.EventDispatcher

class MoneyTaskDismissListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.instance.open(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 46))
        dialog.dismiss()
    }
}
