/*
 * Consumes the back key by returning true for it, so the dialog stays open; all other keys pass
 * through.
 */
package app.wallpaper.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 屏蔽返回键
 */
internal class BackKeyListener : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
