package app.changebg.edit.observer

import android.view.View
import app.background.edit.BackgroundEditActivity

/**
 * Opens the sticker panel of the edit page ([ShowStickerLayoutLambda]) and lets the stickers be moved and scaled.
 */
class ShowFragmentLambda(private val owner: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        ShowStickerLayoutLambda(owner).invoke(view)
        owner.editViewModel.editState.value = true
    }
}
