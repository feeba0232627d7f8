/*
 * Closes the given gallery activity when the attached view is clicked.
 */
package app.gallery.ui

import android.view.View
import ui.widget.GalleryActivity

class FinishClickListener(
    private val activity: GalleryActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
