/*
 * Passes each value the observed source emits to the adapter as a new list.
 */
package app.photo.fragment

import androidx.lifecycle.Observer
import app.preview.photos.PhotoItem
import app.preview.photos.PhotoListAdapter

/**
 * 把新的图片列表交给适配器的观察者Observer。
 */
class ListObserver (private val adapter: PhotoListAdapter) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value stays null through this nullable cast.
        val list = value as MutableList<Any>?
        adapter.setNewData(list)
    }
}
