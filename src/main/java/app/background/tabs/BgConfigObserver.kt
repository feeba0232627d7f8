/*
 * Hands each emitted ImageList and this observer's key to the fragment's view model, which builds
 * its result list.
 */
package app.background.tabs

import androidx.lifecycle.Observer
import app.config.model.ImageList

class BgConfigObserver<T>(val target: ThumbnailListFragment, val key : String) : Observer<T> {
    override fun onChanged(value: T) {
        val t = value as ImageList
        target.getThumbnailViewModel().buildResultList(t, key) // 加载数据到ViewModel
    }
}
