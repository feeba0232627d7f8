/*
 * Removes the selected media. run copies SelectionManager's current selection, stores a new
 * MediaRemover on the fragment and asks it to remove all those entries. The remover's result goes
 * to ScanResultConsumer, which launches a coroutine through ScopeHelper that calls
 * removeMediaCoroutine2 with the fragment, that result and an iterator over the copied list.
 */
package app.media.clean.ui

import app.gallery.removal.MediaRemover
import app.gallery.ui.model.MediaItem2
import app.selection.SelectionManager
import app.storage.files.ScopeHelper
import ad.callback.Consumer
import ad.callback.FileEntry
import kotlin.jvm.internal.Ref

class MediaScanTask(val fragment: CleanPageFragment) : Runnable {

    override fun run() {
        try {
            // The copy is a separate list, so the remover and the later iterator work on the
            // entries selected when run started.
            val selectedItems = mutableListOf<FileEntry>()
            selectedItems.addAll(SelectionManager.instance.selected)
            fragment.mediaPicker = MediaRemover()
            fragment.mediaPicker?.removeAll(
                fragment.requireActivity(),
                selectedItems,
                ScanResultConsumer(this, selectedItems)
            )
        } catch (e: Exception) {
        }
    }

    private class ScanResultConsumer(
        private val mediaScanTask: MediaScanTask,
        private val list: MutableList<FileEntry>
    ) : Consumer<MediaItem2?> {

        override fun accept(value: MediaItem2?) {
            val selectedItem = value
            // Hands the result and an iterator over the selected items to a coroutine.
            val iterator = Ref.ObjectRef<Iterator<FileEntry>>().apply { element = list.iterator() }
            ScopeHelper.launch {
                removeMediaCoroutine2(mediaScanTask.fragment, iterator, selectedItem)
            }
        }
    }
}
