/*
 * On click, passes two decoded strings to EventDispatcher.open, then opens a dialog through
 * DialogLauncher. The dialog uses the activity's fragment manager and takes a LaunchTaskLambda
 * built around this instance as its callback.
 */
package app.changebg.edit.observer

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.ad.dialog.DialogLauncher
import app.lifecycle.support.EventDispatcher
import app.util.codec.TextDecoder
import app.util.codec.StringDecoder

/**
 * @param owner BackgroundEditActivity instance
 */
class ShowDialogLambda(val owner: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.open(StringDecoder.ByteStringDecryptor(byteArrayOf(), 46))
        EventDispatcher.open(
            TextDecoder.decryptString(
                byteArrayOf(), 155
            )
        )
        DialogLauncher.showDialog(
            TextDecoder.decryptString(
                byteArrayOf(), 255
            ), owner.supportFragmentManager, callBack = LaunchTaskLambda(this)
        )
    }
}
