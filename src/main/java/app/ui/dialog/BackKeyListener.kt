/*
 * Blocks the back key on any dialog it is set on.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes both the down and the up event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        // Other keys keep their default handling.
        return false
    }
}
