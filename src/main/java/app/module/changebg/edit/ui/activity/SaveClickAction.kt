package app.module.changebg.edit.ui.activity

import android.view.View
import app.background.edit.BackgroundEditActivity

/** Keeps the sticker edits: closes the sticker panel, shows the menu again and ends the edit state. */
class SaveClickAction(private val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.binding.stickerLayout.visibility = View.INVISIBLE
        activity.binding.stickerActionLayout.visibility = View.INVISIBLE
        activity.binding.menuLayout.visibility = View.VISIBLE
        activity.stickerView.showIcons = true
        activity.stickerView.invalidate()
        activity.editViewModel.editState.value = false
    }
}
