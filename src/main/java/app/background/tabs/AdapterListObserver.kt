/*
 * Passes each list emitted by an observed LiveData straight to the fragment's adapter, cast to
 * account records.
 */
package app.background.tabs

import androidx.lifecycle.Observer

class AdapterListObserver<T>(val fragment : ThumbnailListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<Any> // 获取LiveData中的列表
        // 将列表交给适配器
        fragment.adapter.setList(list as List<app.camera.model.AccountRecord>)
    }
}
