/*
 * Answers news requests from an in-memory map of channel to item list, filled only through
 * saveNewsCache. Reads and writes both depend on the autoEvict flag of PageCache. While it is off,
 * saves are refused and reads find nothing, so every load reports code 1.
 */
package app.news.impl.content.data.repository.source

import ad.callback.ApiResponse
import app.nav.pager.PageCache
import app.news.data.cache.NewsCache
import app.ui.model.ActionItem
import app.ui.model.NamePair
import java.util.concurrent.ConcurrentHashMap

/**
 * 新闻load（未配置百度联盟来源时使用）：没有远端来源，只从本地缓存的新闻列表作答
 */
class FallbackNewsLoader private constructor() : NewsCache {

    companion object {
        private const val DEFAULT_CHANNEL = ""
        private val lazyInstance = lazy { FallbackNewsLoader() }

        @JvmStatic
        fun getInstance(): FallbackNewsLoader = lazyInstance.value
    }

    /**
     * 缓存新闻列表<新闻频道,新闻列表>
     */
    private val cache = ConcurrentHashMap<String, List<ActionItem>>()

    override suspend fun loadNews(page: Int): ApiResponse<List<ActionItem>> =
        loadNewsByChannel(DEFAULT_CHANNEL, page)

    override suspend fun loadNewsByChannel(channel: String, page: Int): ApiResponse<List<ActionItem>> {
        // Only the first page is served; page 2 or any other value returns code 1.
        if (page != 1) return ApiResponse(1, "no more news for channel $channel")
        val cached = getCachedNews(channel)
        return if (cached.isNullOrEmpty()) ApiResponse(1, "no news source for channel $channel")
        else ApiResponse(ApiResponse.CODE_SUCCESS, null, cached)
    }

    override suspend fun getNewsCategories(channelId: Int): ApiResponse<List<NamePair>> {
        // Category names are the saved channel keys, each used as both values of the pair. The
        // default empty channel is left out.
        val data = cache.keys.filter { it.isNotEmpty() }.map { NamePair(it, it) }
        return ApiResponse(ApiResponse.CODE_SUCCESS, null, data)
    }

    override suspend fun saveNewsCache(key: String, list: List<ActionItem>): Boolean {
        // An empty list is refused, so no channel ever holds an empty list.
        if (!PageCache.instance.autoEvict || list.isEmpty()) return false
        cache[key] = list
        return true
    }

    override suspend fun getCachedNews(key: String): List<ActionItem>? =
        if (PageCache.instance.autoEvict) cache[key] else null
}
