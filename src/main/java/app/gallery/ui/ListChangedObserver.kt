package app.gallery.ui

import androidx.lifecycle.Observer
import app.gallery.ui.data.media.MediaItem
import app.album.guide.dialog.CleanupDialogFragment
import home.album.view.AlbumPage

class ListChangedObserver(@JvmField val host: AlbumPage) : Observer<List<MediaItem>> {
    override fun onChanged(t: List<MediaItem>?) {
        // 首次收到数据时创建弹窗并设置条目点击监听
        if (host.cleanupDialog == null) {
            host.cleanupDialog = CleanupDialogFragment()
            host.cleanupDialog!!.itemClickListener = CleanupItemClickListener(this)
        }
        if (host.cleanupDialog != null) {
            host.cleanupDialog!!.setList(t!!)
        }
    }
}
