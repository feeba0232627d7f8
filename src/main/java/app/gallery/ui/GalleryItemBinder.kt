/*
 * On a folder click, copies the folder's cover path, a chosen title and its id into owner.host,
 * then refreshes the gallery.
 */
package app.gallery.ui

import android.view.View
import app.util.codec.StringDecoder
import app.base.ui.BaseItemAdapter.OnItemClickListener
import app.gallery.ui.model.FolderInfo

class GalleryItemBinder(
    val owner: ListChangedObserver
) : OnItemClickListener<FolderInfo> {
    override fun onItemClick(view: View, position: Int, item: FolderInfo) {
        owner.host.coverPath = item.coverPath

        // The first matching branch wins, so the folder-path check takes precedence over
        // isSpecialFolder.
        owner.host.title = when {
            item.folderPath.contains(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 93)) ->
                StringDecoder.decryptString(byteArrayOf(), 18)

            item.isSpecialFolder -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 180)

            else -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 53)
        }

        owner.host.selectedFolderId = item.folderId
        // Runs only after all three host fields are set.
        owner.host.refreshGallery()
    }
}
