/*
 * On a click, stores the holder's current adapter position as the selection, redraws every row so
 * the tick moves, then hands the album to the adapter's listener.
 */
package ui.folder.adapter

import android.view.View
import app.gallery.model.Album

class FolderClickListener(private val adapter: FolderAdapter2, val holder: FolderAdapter2.FolderViewHolder, private val folder: Album) : View.OnClickListener {
    override fun onClick(v: View) {
        // 更新选中状态
        adapter.selectedPosition = holder.adapterPosition
        adapter.notifyDataSetChanged()
        adapter.listener?.onFolderClick(folder)

    }

}
