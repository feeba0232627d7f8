/*
 * Opens a video dialog for an item tapped on the preview screen.
 */
package app.gallery.ui

import O000OOO0.oo0O0O.oOooo0Oo
import android.view.View
import app.album.guide.dialog.VideoDialogFragment
import app.base.ui.BaseItemAdapter.OnItemClickListener
import app.data.model.Item
import fxh.n.e.PreviewActivity

class ItemClickHandler(private val activity: PreviewActivity) : OnItemClickListener<Item> {
    override fun onItemClick(view: View, position: Int, data: Item) {
        // The path is read from the activity's previewItems at the tapped position, not from the
        // clicked data, and a null title throws.
        val filePath = activity.previewItems[position].title!!
        val fragment = VideoDialogFragment(filePath)
        fragment.show(activity.supportFragmentManager, oOooo0Oo.ooOo0o00(byteArrayOf(), 130))
    }
}
