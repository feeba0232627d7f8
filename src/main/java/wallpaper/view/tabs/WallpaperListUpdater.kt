package wallpaper.view.tabs

import androidx.lifecycle.Observer

/**
 * 列表更新器
 * 实现LiveDataObserver接口，监听列表数据变化并更新适配器
 */
class WallpaperListUpdater<T>(
    // 持有壁纸标签页引用
    val viewModel: WallpaperTabFragment
) : Observer<List<Any>> {

    /**
     * 当列表数据发生变化时调用
     * 更新适配器中的数据
     * @param obj 新的数据列表
     */
    override fun onChanged(obj: List<Any>) {
        // 更新Adapter数据
        viewModel.adapter.items = obj
        viewModel.adapter.notifyDataSetChanged()
    }
}
