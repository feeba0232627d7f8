/*
 * Keeps the paging and list-spacing state for a news feed screen. refreshNews fetches one page on
 * the IO dispatcher through loadHotNewsCoroutine and posts the response to refreshResult or
 * loadMoreResult. insertLoadingItems adds Route2 items into a list at fixed gaps taken from
 * getPageSize. isFirstPage and listOffset carry the spacing across calls, so later calls continue
 * the same gaps.
 */
package app.hot.input.listeners

import androidx.lifecycle.MutableLiveData
import ad.callback.ApiResponse
import app.ui.model.ActionItem
import app.ui.model.LifecycleListener
import app.nav.pager.PageCache
import app.ui.base.ApiViewModel
import ad.cpu.listener.BinderSetup
import app.news.config.NewsApiHolder
import app.news.baidu.impl.loadHotNewsCoroutine
import model.route.Route2
import app.util.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.codec.StringCodec
import java.util.concurrent.atomic.AtomicInteger

class NewsFeedViewModel(
    val repository: NewsApiHolder
) : ApiViewModel() {

    // ---------- LiveData ----------
    val refreshResult = MutableLiveData<ApiResponse<List<ActionItem>>>()
    val loadMoreResult = MutableLiveData<ApiResponse<List<ActionItem>>>()

    // ---------- State ----------
    var pageCounter = AtomicInteger(0)
    var isFirstPage = true
    var listOffset = 0
    var lastRequestId = ""
    var dataSource: LifecycleListener? = null

    var channelId = ""

    // ---------- Public API ----------
    fun refreshNews(isFirstLoad: Boolean) {
        launch {
            // A first load always asks for page 1. Otherwise it asks for the page after the last
            // successful one, so a counter of 3 gives page 4.
            val page = if (isFirstLoad) 1 else pageCounter.get() + 1
            val channel = channelId
            val apiService = repository.service.value
            val result = withContext(Dispatchers.IO) {
                loadHotNewsCoroutine(apiService, page, channel)
            }

            if (result.isSuccess) {
                // On failure the counter stays put, so the next load-more asks for the same page
                // again.
                pageCounter.set(page)
            }

            if (isFirstLoad) {
                refreshResult.value = result
            } else {
                loadMoreResult.value = result
            }
        }
    }

    // ---------- Internal ----------
    fun getPageSize(): Int =
        if (isFirstPage) {
            PageCache.instance.level
        } else {
            PageCache.instance.limit
        }

    /**
     * 根据刷新/加载状态在列表中插入占位 Item
     * @param isRefresh true=刷新 false=加载更多
     * @param originalList 原始数据
     */
    fun insertLoadingItems(isRefresh: Boolean, originalList: List<Any?>) : List<Any?> {
        val list = originalList.toMutableList()

        if (isRefresh) {
            isFirstPage = true
            listOffset = 0
        }

        // Example with level 5, limit 10 and a refresh of 12 items: the first insert goes at index
        // 5, giving size 13. idx then becomes 5 + 10 + 1 = 16, which ends the loop. listOffset
        // becomes 13 - (16 - 10) = 7.
        var idx = getPageSize() - listOffset
        // If listOffset is larger than the page size, inserting starts at the head of the list.
        if (idx < 0) idx = 0

        while (idx < list.size) {
            list.add(
                idx,
                Route2(
                    StringDecoder.decryptString(byteArrayOf(), 133),
                    BinderSetup.createRandomItem(),
                    BinderSetup.createItemDecoration()
                )
            )
            // After the first insert, the gap switches from level to limit.
            isFirstPage = false
            // The +1 skips over the item just inserted.
            idx += getPageSize() + 1
        }
        // listOffset ends as the number of items after the last insert point, and the next call
        // subtracts it from the gap.
        listOffset = list.size - (idx - getPageSize())
        return list
    }

    companion object {
        init {
            StringDecoder.decryptString(byteArrayOf(), 184)
            StringCodec.decode(byteArrayOf(), 53)
        }
    }
}
