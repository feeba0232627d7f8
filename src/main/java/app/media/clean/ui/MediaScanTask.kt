package app.media.clean.ui

import app.gallery.removal.MediaRemover
import app.gallery.ui.model.MediaItem2
import app.selection.SelectionManager
import app.storage.files.ScopeHelper
import ad.callback.Consumer

class MediaScanTask(val fragment: CleanPageFragment) : Runnable {

    override fun run() {
        try {
            val selectedItems = mutableListOf<MediaItem2>()
            selectedItems.addAll(SelectionManager.instance.selected)
            fragment.mediaPicker = MediaRemover()
            fragment.mediaPicker?.removeMedia(
                fragment.requireActivity(),
                selectedItems,
                ScanResultConsumer(this, selectedItems)
            )
        } catch (e: Exception) {
        }
    }

    private class ScanResultConsumer(
        private val mediaScanTask: MediaScanTask,
        private val list: MutableList<MediaItem2>
    ) : Consumer<Any> {

        override fun accept(value: Any) {
            val selectedItem = value as MediaItem2
            // Hands the result and an iterator over the selected items to a coroutine.
            val iterator = list.iterator()
            ScopeHelper.instance.launch(
                RemoveMediaCoroutine2(mediaScanTask, iterator, selectedItem)
            )
        }
    }
}
