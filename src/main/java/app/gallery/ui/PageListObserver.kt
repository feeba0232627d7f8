package app.gallery.ui

import androidx.lifecycle.Observer
import app.data.model.Item
import ui.widget.GalleryActivity

class PageListObserver<T>(
    private val activity: GalleryActivity,
) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<Item>
        activity.galleryItems.run {
            clear()
            addAll(list)
        }

        activity.viewModel
        activity.thumbnailAdapter.submitList(activity.galleryItems)
        activity.previewAdapter.submitList(activity.galleryItems)
        activity.thumbnailAdapter.notifyDataSetChanged()
        activity.previewAdapter.notifyDataSetChanged()
    }
}
