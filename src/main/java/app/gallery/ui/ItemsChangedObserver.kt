package app.gallery.ui

import androidx.lifecycle.Observer
import fxh.n.e.PreviewActivity
import app.data.model.Item

class ItemsChangedObserver<T>(
    private val activity: PreviewActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<Item>
        if (list.isEmpty()) activity.finish()
        activity.previewItems.clear()
        activity.previewItems.addAll(list)
        activity.pagerAdapter.items = activity.previewItems

        itemsIndexedScan@ for ((index, item) in activity.previewItems.withIndex()) {
            if (activity.previewData == item) {
                activity.currentPosition = index
                activity.binding.pager
                    .setCurrentItem(activity.currentPosition, false)
                MediaInfoLoader(activity).load()
                break@itemsIndexedScan
            }
        }
        activity.pagerAdapter.notifyDataSetChanged()
    }
}
