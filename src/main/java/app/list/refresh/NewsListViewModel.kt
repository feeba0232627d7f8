/*
 * Loads news pages and posts them to the UI, with refreshes and load-more pages on separate
 * LiveData. loadNews uses a one-shot list held by NewsCacheManager when it matches the current
 * source and tab, and otherwise asks NewsLoadManager. A failed refresh falls back to cached news.
 * insertNewsItems splices Route2 entries into pages at fixed gaps and carries the gap across pages
 * in isFirstLoad and skipCount, so pages must reach it in order.
 */
package app.list.refresh

import androidx.lifecycle.MutableLiveData
import app.util.codec.TextDecryptor
import ad.callback.ApiResponse
import ad.cpu.listener.BinderSetup
import app.nav.pager.PageCache
import app.nav.pager.TagProvider
import app.logging.warn
import app.news.cache.manager.NewsCacheManager
import app.news.cache.manager.NewsLoadManager
import app.news.config.NativeBootstrap
import app.util.codec.StringCodec
import app.ui.base.ApiViewModel
import app.ui.model.ActionItem
import model.route.Route2
import java.util.concurrent.atomic.AtomicInteger

class NewsListViewModel(
    private val repository: NativeBootstrap
) : ApiViewModel() {

    private var pageIndex = AtomicInteger(0)

    private val refreshLiveData = MutableLiveData<ApiResponse<List<ActionItem>>>()
    val _refreshLiveData: MutableLiveData<ApiResponse<List<ActionItem>>>
        get() = refreshLiveData

    private val loadMoreLiveData = MutableLiveData<ApiResponse<List<ActionItem>>>()
    val _loadMoreLiveData: MutableLiveData<ApiResponse<List<ActionItem>>>
        get() = loadMoreLiveData

    /**
     * 是否是第一次加载
     */
    private var isFirstLoad = true

    /**
     * 上次跳过的数量
     */
    private var skipCount = 0

    /**
     * Returns a copy of list with a Route2 entry after level items on a refresh, then after every
     * limit items. Example: with level 3, limit 5 and 10 items on a refresh, entries go in at 3
     * and then at 9 (3+5+1), and index ends at 15. skipCount becomes 12-(15-5)=2, so the next page
     * inserts at 5-2=3, keeping five items between entries across the page break.
     */
    fun insertNewsItems(isRefresh: Boolean, list: List<Any>): List<Any> {
        if (PageCache.instance.isEnabled) {
            return list
        }
        val newList = list.toMutableList()
        if (isRefresh) {
            isFirstLoad = true
            skipCount = 0
        }
        // The skipCount items that already follow the last entry count toward this gap; a negative
        // result is clamped to 0.
        var index = getStartIndex() - skipCount
        index = if (index < 0) 0 else index


        while (index < newList.size) {
            val randomItem = Route2(
                StringCodec.decode(byteArrayOf(), 196),
                BinderSetup.createRandomItem(),
                BinderSetup.createItemDecoration()
            )
            newList.add(index, randomItem)
            isFirstLoad = false
            index += getStartIndex() + 1
        }

        val realSkipCount = index - getStartIndex()
        // Counts the items after the last insertion point; if nothing was inserted, the whole page
        // adds to the carried gap.
        skipCount = newList.size - realSkipCount

        return newList
    }

    private fun getStartIndex(): Int {
        return if (isFirstLoad) PageCache.instance.level else PageCache.instance.limit
    }

    private suspend fun fetchNewsPage(newsTab: String?) {
        val newsLoadManager = NewsLoadManager.getInstance()
        // the refresh failed: show what was cached for this tab, if anything
        val fetchPage = newsLoadManager.repository.getCachedNews(
            newsTab
                ?: StringCodec.decode(byteArrayOf(), 236)
        )
        // Nothing is posted when the cache is missing or empty, so observers keep only the failed
        // result.
        fetchPage?.let {
            if (fetchPage.isNotEmpty()) {
                refreshLiveData.setValue(
                    ApiResponse(
                        code = 0,
                        message = StringCodec.decode(byteArrayOf(), 200),
                        data = fetchPage
                    )
                )
            }
        }
    }

    fun loadNews(isRefresh: Boolean, newsTab: String?) {
        launch {
            val page = if (isRefresh) 1 else pageIndex.get() + 1
            val accessManager = NewsCacheManager.instance
            val newsLoadManager = NewsLoadManager.getInstance()
            var result: ApiResponse<List<ActionItem>>
            val cache = accessManager.cachedItems
            // Held items are used only when both source type and tab name match, and they are
            // cleared right after, so they serve a single load.
            if (accessManager.cachedTabIndex == newsLoadManager.getSourceType()
                && newsTab == accessManager.cachedTabName
                && cache != null && cache.isNotEmpty()
            ) {
                result = ApiResponse(
                    0,
                    StringCodec.decode(byteArrayOf(), 200),
                    cache
                )

                TagProvider.warn(StringCodec.decode(byteArrayOf(), 147), TextDecryptor.decrypt(byteArrayOf(), 71))

                accessManager.cachedTabName = null
                accessManager.cachedItems = null
            } else {
                result = newsLoadManager.loadNews(newsTab, page)
            }

            // pageIndex advances only on success, so a failed load-more asks for the same page
            // again.
            if (result.isSuccess) {
                pageIndex.set(page)
            }

            if (isRefresh) {
                refreshLiveData.setValue(result)

                if (!result.isSuccess) {
                    // The failed result is posted first and the cached list second, so a refresh
                    // observer may see two values.
                    fetchNewsPage(newsTab)
                }
            } else {
                loadMoreLiveData.setValue(result)
            }
        }
    }

    companion object {
        // Decoded once when the class loads; the results are not used.
        init {
            StringCodec.decode(byteArrayOf(), 97)
            StringCodec.decode(byteArrayOf(), 132)
        }
    }
}
