/*
 * Removes the entries that match a chosen media file from the displayed group, working on the IO
 * dispatcher. run takes entries from the shared iterator. For each entry whose thumbnail path
 * equals the target's path, it updates the view model's parent group, republishes it, drops the
 * entry from the selection and posts a SelectionItem event. Then it refreshes the fragment's list.
 */
package app.media.clean.ui

import app.selection.model.SelectionItem
import app.selection.SelectionManager
import ad.callback.FileEntry
import app.media.gallery.model.MediaFile
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class RemoveMediaCoroutine(
    private val owner: RemoveMediaOwner,
    private val itemsRef: Ref.ObjectRef<out Iterator<FileEntry>>,
    private val target: MediaFile?
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            // The iterator is consumed here, so a later run over the same reference visits
            // nothing.
            for (item in itemsRef.element) {
                // A null target skips every entry, but the list is still refreshed after the loop.
                val img = target ?: continue
                if (item.thumbnail!!.path == img.path) {
                    val parent = VideoCleanFragment.getViewModel(owner.host.fragment).parent
                    // The parent's id drops by the entry's dateAdded: an id of 500 and a dateAdded
                    // of 120 leave 380.
                    val parentSize = parent?.id
                    // Only assigned when the parent exists
                    parent?.id = parentSize!! - item.dateAdded
                    (parent?.children as MutableList<FileEntry>).remove(item)
                    VideoCleanFragment.getViewModel(owner.host.fragment).groupData.update(parent)
                    SelectionManager.instance.remove(item)
                    EventBus.getDefault().post(
                        SelectionItem(2, VideoCleanFragment.getViewModel(owner.host.fragment).parent!!)
                    )
                }
            }
            owner.host.fragment.refreshList()
        }
    }
}
