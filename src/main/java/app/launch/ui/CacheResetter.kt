/*
 * A view model whose only job is to empty the view type collection returned by
 * ViewTypeRegistry.instance.getViewTypes() when its owning scope clears it.
 */
package app.launch.ui

import app.ui.base.binding.BaseViewModel
import app.viewtypes.ViewTypeRegistry
import app.util.codec.TextDecoder

/**
 *   清理视图类型缓存的视图模型。
 *
 *   通过 [onCleared] 方法，清理应用内的视图类型缓存。
 */
class CacheResetter : BaseViewModel() {

    /**
     *  清空 [ViewTypeRegistry.getViewTypes] 中的所有缓存数据。
     */
    override fun onCleared() {
        ViewTypeRegistry.instance.getViewTypes().clear()
    }

    companion object {
        private val TAG = TextDecoder.decrypt(byteArrayOf(), 112)
    }
}
