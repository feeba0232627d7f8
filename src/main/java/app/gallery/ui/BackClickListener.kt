package app.gallery.ui

import android.view.View
import app.gallery.picker.GalleryPickerActivity

class BackClickListener(
    private val activity: GalleryPickerActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
