/*
 * Rebuilds the folder popup each time the observed album list changes, and stores the popup on the
 * fragment, which then serves as both its item listener and its dismiss listener.
 */
package app.gallery.dialog.ui

import androidx.lifecycle.Observer
import app.gallery.model.Album
import com.gallery.feature.background.R
import ui.folder.popup.FolderPopupWindow
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class GalleryListObserver<T>(
    @JvmField val fragment: GalleryDialogFragment
) : Observer<List<T>?> {

    override fun onChanged(items: List<T>?) {
        val context = fragment.requireActivity()
        // Each emission replaces the previous popup, and a null list throws here.
        val popupWindow = FolderPopupWindow(context, items!! as List<Album>)
        fragment.popupWindow = popupWindow
        val window = fragment.popupWindow ?: return
        window.setAnimationStyle(R.style.imageFolderAnimator)
        window.adapter.listener = fragment
        window.dismissListener = fragment
    }
}
