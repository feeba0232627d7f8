/*
 * Holds the news list LiveData, the current fetcher, a page type and a cache key, and clears the
 * news cache manager when the model is cleared with type 0.
 */
package app.news.multi

import ad.callback.ApiResponse
import app.util.codec.StringCodec
import app.news.cache.manager.NewsCacheManager
import app.news.config.NativeBootstrap
import app.nav.pager.PageCache
import app.ui.base.ApiViewModel
import app.ui.model.LifecycleListener
import app.ui.model.NamePair
import androidx.lifecycle.MutableLiveData
import java.util.Objects

class NewsListViewModel(val repository: NativeBootstrap) : ApiViewModel() {

    companion object {
        init {
            // 类加载时调用一次字符串解码
            StringCodec.decode(byteArrayOf(), 79)
        }
    }
    val newsList = MutableLiveData<ApiResponse<List<NamePair>>>()
    var fetcher: LifecycleListener? = null
    /**
     * Starts at -1, so onCleared leaves the cache alone unless type was set to 0.
     */
    var type: Int = -1  // 页面类型
    var cacheKey: String = ""  // 缓存键

    override fun onCleared() {
        val currentType = type
        Objects.requireNonNull(PageCache.getInstance())
        // 类型为 0 时清空缓存管理器
        if (currentType == 0) {
            NewsCacheManager.instance.load(null)
        }
    }
}
