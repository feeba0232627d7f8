/*
 * Swallows back-key presses for the dialog it is attached to; every other key returns false and
 * passes on.
 */
package app.gallery.dialog.ui

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK // 拦截返回键
    }
}
