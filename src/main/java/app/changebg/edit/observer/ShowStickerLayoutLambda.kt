/*
 * Switches the editor into sticker mode on click. The sticker layout and its action bar appear and
 * the menu becomes INVISIBLE, the state ExitTipLambda reads to ask before leaving.
 */
package app.changebg.edit.observer

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.lifecycle.support.EventDispatcher
import app.util.codec.TextDecoder

/**
 * @param owner BackgroundEditActivity instance
 */
class ShowStickerLayoutLambda(private val owner: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.open(
            TextDecoder.decryptString(
                byteArrayOf(), 249
            )
        )
        owner.binding.stickerLayout.visibility = View.VISIBLE
        owner.binding.stickerActionLayout.visibility = View.VISIBLE
        owner.binding.menuLayout.visibility = View.INVISIBLE
        // Hiding the sticker icons shows only after invalidate redraws the view.
        owner.stickerView.showIcons = false
        owner.stickerView.invalidate()
    }
}
