package app.gallery.ui

import androidx.lifecycle.Observer
import app.gallery.picker.GalleryPickerActivity
import app.data.model.Item

class ItemsChangedObserver<T>(
    private val activity: GalleryPickerActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<Item>
        if (list.isEmpty()) activity.finish()
        activity.previewItems.clear()
        activity.previewItems.addAll(list)
        activity.pagerAdapter.submitList(activity.previewItems)

        itemsIndexedScan@ for ((index, item) in activity.previewItems.withIndex()) {
            if (activity.selectedItem == item) {
                activity.currentPosition = index
                GalleryPickerActivity.binding(activity).galleryRecycler
                    .scrollTo(activity.currentPosition, false)
                GalleryPickerActivity.launchCoroutine(activity)
                break@itemsIndexedScan
            }
        }
        activity.pagerAdapter.notifyDataSetChanged()
    }
}
