/*
 * A click handler that records a decoded value, opens an event, dismisses the held dialog, sets
 * the bitmap as lock wallpaper only and shows the lock-screen tip.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.util.codec.StringDecoder
import app.download.callback.AppConfig
import app.lifecycle.support.EventDispatcher
import app.util.codec.ByteStringDecryptor

class DismissWallpaperAction(val dialog: LockScreenTipDialog.DialogHolder, val bitmap: Bitmap?) : (View) -> Unit {
    override fun invoke(view: View) {
        AppConfig.get().record(StringDecoder.decryptString(byteArrayOf(), 178))
        EventDispatcher.open(ByteStringDecryptor.decrypt(byteArrayOf(), 87))
        dialog.dialog.dismissAllowingStateLoss()
        // There is no setHomeWallpaper call here, and a null bitmap throws after the dialog is
        // dismissed.
        LockScreenTipDialog.setLockWallpaper(dialog.dialog, bitmap!!)
        LockScreenTipDialog.showLockScreenTip(dialog.dialog)
    }
}
