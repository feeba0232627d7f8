/*
 * Handles the editor's exit button by checking the menu layout's visibility. A visible menu closes
 * the activity at once. An INVISIBLE menu, the state ShowStickerLayoutLambda sets during sticker
 * editing, shows a tip dialog instead.
 */
package app.changebg.edit.observer

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.lifecycle.support.EventDispatcher
import core.main.module.changebg.R
import app.util.codec.TextDecoder
import app.util.codec.StringDecoder

/**
 * @param owner BackgroundEditActivity instance
 */
class ExitTipLambda(private val owner: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // A GONE menu matches neither branch, so the click then does nothing.
        if (owner.binding.menuLayout.visibility == View.VISIBLE) {
            EventDispatcher.open(StringDecoder.ByteStringDecryptor(byteArrayOf(), 246))
            owner.finish()
        } else if (owner.binding.menuLayout.visibility == View.INVISIBLE) {
            EventDispatcher.open(
                TextDecoder.decryptString(
                    byteArrayOf(), 57
                )
            )
            owner.showTipsDialog(
                owner.getString(R.string.change_bg_exit_tip1),
                owner.getString(R.string.change_bg_exit_tip2)
            )
        }
    }
}
