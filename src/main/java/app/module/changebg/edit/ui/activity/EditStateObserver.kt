package app.module.changebg.edit.ui.activity

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

/** Lets the stickers of the edit page be moved and scaled while the page is in edit state. */
class EditStateObserver(private val activity: BackgroundEditActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.stickerView.isEdit = value
        activity.stickerView.invalidate()
    }
}
