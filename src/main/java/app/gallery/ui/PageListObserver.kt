/*
 * Replaces the gallery activity's items with each emitted list, then refreshes its adapters and
 * launches its coroutine, in that order.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.gallery.ui.model.MediaItem2
import ui.widget.GalleryActivity

class PageListObserver<T>(
    private val activity: GalleryActivity,
) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast is unchecked, so a non-list value throws here.
        val list = value as List<MediaItem2>
        activity.items.run {
            clear()
            addAll(list)
        }

        activity.viewModel
        GalleryActivity.refreshAdapters(activity)
        GalleryActivity.launchCoroutine(activity)
    }
}
