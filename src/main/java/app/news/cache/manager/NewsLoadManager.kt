/*
 * Loads one page of news from the NewsCache chosen by the current page's kind. For page 1, it also
 * stores the result as the cached list for that channel.
 */
package app.news.cache.manager

import ad.callback.ApiResponse
import app.nav.pager.TagProvider
import app.nav.pager.PageCache
import app.ui.model.ActionItem
import app.logging.info
import app.news.data.cache.NewsCache
import app.news.baidu.impl.BaiduNewsLoader
import app.news.impl.content.data.repository.source.FallbackNewsLoader

/**
 * 新闻内容管理
 */
class NewsLoadManager private constructor() {

    companion object {
        private val lazyInstance = lazy { NewsLoadManager() }

        fun getInstance() = lazyInstance.value
    }


    /**
     * The source is re-read on every access, so it follows the current page. Kind 1 gives the
     * Baidu loader. Any other kind, or no current page (kind 0), gives the fallback loader.
     */
    val repository: NewsCache
        get() = when (getSourceType()) {
            1 -> BaiduNewsLoader.loaderSingleton.value
            else -> FallbackNewsLoader.getInstance()
        }

    suspend fun loadNews(channel: String?, pageNum: Int): ApiResponse<List<ActionItem>> {
        val apiResponse = if (channel == null) repository.loadNews(pageNum)
        else repository.loadNewsByChannel(channel, pageNum)
        // A null channel means the general feed, which falls back to a fixed key so it still gets
        // its own cache entry.
        val cacheKey = channel ?: oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 211)
        // Only page 1 replaces the saved cache. A response with null data saves an empty list.
        if (pageNum == 1) {
            val ret = repository.saveNewsCache(cacheKey, apiResponse.data.orEmpty())
            TagProvider.info(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 103),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 57) + ret
            )
        }

        return apiResponse
    }

    fun getSourceType(): Int = PageCache.getInstance().current?.kind ?: 0

}
