/*
 * Removes, on the IO dispatcher, each entry from the shared iterator whose thumbnail path matches
 * the given item, updating the view model's component, the selection manager and event bus
 * listeners, then notifies the fragment.
 */
package app.media.clean.ui

import app.selection.model.SelectionItem
import app.selection.SelectionManager
import ad.callback.FileEntry
import app.gallery.ui.model.MediaItem2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun removeMediaCoroutine2(
    fragment: CleanPageFragment,
    iterator: Ref.ObjectRef<Iterator<FileEntry>>,
    item: MediaItem2?
) {
    withContext(Dispatchers.IO) {
        while (iterator.element.hasNext()) {
            val mediaItem = iterator.element.next()
            // A null item matches nothing, but the loop still drains the iterator.
            if (item == null) continue
            if ((mediaItem.thumbnail as MediaItem2).path == item.path) {
                val targetFolder = fragment.viewModel.appComponent
                targetFolder?.let {
                    it.id = it.id!! - mediaItem.dateAdded
                }
                (targetFolder!!.children as MutableList<FileEntry>).remove(mediaItem)
                fragment.viewModel.itemLiveData.postValue(targetFolder)
                SelectionManager.getInstance().remove(mediaItem)
                EventBus.getDefault().post(SelectionItem(2, fragment.viewModel.appComponent!!))
            }
        }
        // Called after the loop on the IO thread, even when no entry matched.
        fragment.onMediaRemoved()
    }
}
