package app.changebg.edit.observer

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.config.model.ImageInfo
import app.config.model.ImageList

/**
 * Fills the background list of the edit page with the templates, grouped by type in the order of the tabs
 * (type sort, then image sort), and records for each tab the first and last list position of its templates.
 */
class ImageListObserver(private val activity: BackgroundEditActivity) : Observer<ImageList> {

    override fun onChanged(value: ImageList) {
        val images = value.imgArr.orEmpty()
        val groups = LinkedHashMap<String?, MutableList<ImageInfo>>()
        for (image in images.sortedBy { it.typeSort?.toIntOrNull() ?: 0 }) {
            groups.getOrPut(image.type) { mutableListOf() }.add(image)
        }
        activity.items.clear()
        activity.categoryItems.clear()
        var tab = 0
        for (group in groups.values) {
            val start = activity.items.size
            activity.items.addAll(group.sortedBy { it.imgSort?.toIntOrNull() ?: 0 })
            activity.categoryItems[tab++] = listOf(start, activity.items.size - 1)
        }
        activity.adapter.notifyDataSetChanged()
    }
}
