package app.gallery.ui

import androidx.lifecycle.Observer
import app.gallery.recycled.RecycledPhotosActivity
import app.data.model.Item

class ListUpdateObserver<T>(
    private val owner: RecycledPhotosActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        owner.allItems.clear()
        owner.allItems.addAll(value as List<Item>)
        owner.refreshLists()
    }
}
