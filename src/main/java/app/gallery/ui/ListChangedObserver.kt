/*
 * Feeds each folder list from the observed data into the host's cleanup dialog, and creates that
 * dialog on the first update.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.gallery.ui.model.FolderInfo
import app.album.guide.dialog.CleanupDialogFragment
import ui.widget.GalleryActivity

class ListChangedObserver(@JvmField val host: GalleryActivity) : Observer<List<FolderInfo>?> {
    override fun onChanged(t: List<FolderInfo>?) {
        // 首次收到数据时创建弹窗并设置条目点击监听
        if (host.cleanupDialog == null) {
            host.cleanupDialog = CleanupDialogFragment()
            // The binder is given this observer, so item clicks can reach the host through it.
            host.cleanupDialog!!.itemClickListener = GalleryItemBinder(this)
        }
        if (host.cleanupDialog != null) {
            // The list is forced non-null, so a null update throws here.
            host.cleanupDialog!!.setList(t!!)
        }
    }
}
