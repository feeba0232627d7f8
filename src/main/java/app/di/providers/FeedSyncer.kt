/*
 * Loads a paged feed from pageSource, maps each page into list items, adds two ad items to every
 * page and publishes the result through cachedItems, while switching view between loading, content
 * and error. refresh is the entry point. With isIncludeCache true it resets pageIndex, pendingIds
 * and the running request, and the new page replaces the list. Otherwise the page is appended.
 * activeRequest blocks overlapping loads and is cleared in doFinally. retryPendingPage reads
 * pendingPage once, then inserts ads from AdPlacements at that position. Every subscription goes
 * into disposables, which onCleared disposes.
 */
package app.di.providers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.model.AdItem
import app.common.base.core.ui.state.ProgressState as Resource
import app.common.base.core.ui.state.StateLiveData as ResourceLiveData
import app.data.cache.memory.core.ExpiringCache.Host as Repository
import app.logging.Log2 as LogProvider
import app.cpu.feed.CpuAdData
import app.cpu.feed.CpuFeedItem
import ads.template.view.ImageTextAdTemplate
import ads.template.view.MediaAdTemplate
import ads.template.view.TemplateIds
import app.di.providers.ApiProvider.PageSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.LinkedList
import app.di.providers.TabsContract.TabsView

class FeedSyncer(
    private val pageSource: PageSource,
    private val view: TabsView,
    private val repository: Repository,
) : ViewModel() {

    /** 当前页码 */
    var pageIndex = 0

    /** 当前请求对象 */
    var activeRequest: Disposable? = null

    /** 待重试的插入位置 */
    val pendingPage = MutableLiveData<Int>()

    /**
     * Holds the whole loaded feed. A full refresh replaces it and a paged load appends to it. A
     * failed load keeps earlier data and only becomes an error when nothing was loaded.
     */
    val cachedItems = ResourceLiveData<List<Any>>()

    /** 已记录的id，刷新时清空 */
    val pendingIds = IdBuffer()

    class IdBuffer {
        val ids = LinkedList<Int>()
    }

    /**
     * Shared Consumer attached through doOnSubscribe, so it runs each time the page request is
     * subscribed and writes a built-in text to the log.
     */
    class StatusWriter private constructor() : Consumer<Disposable> {

        companion object {
            val instance: StatusWriter =
                StatusWriter()
        }

        override fun accept(t: Disposable) {
            val logger = LogProvider.logger()
            // 解码内置文本
            val bs = byteArrayOf()
            // Walks from the last byte down to index 1, XORing each byte with the one before it;
            // going high to low means bs[i - 1] is still unchanged when it is used. Index 0 is
            // then XORed with a fixed key.
            for (i in 21 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (200.toByte().toInt() xor bs[0].toInt()).toByte()
            logger.info(String(bs, Charsets.UTF_8))
        }
    }

    /** 将分页数据转换为列表项 */
    class ItemMapper private constructor() : Function<List<FeedItem>, List<Any>> {

        companion object {
            val instance: ItemMapper =
                ItemMapper()
        }

        /**
         * Produces exactly one item per input in the same order: CpuAdData becomes CpuFeedItem and
         * everything else becomes HomeItem.
         */
        override fun apply(t: List<FeedItem>): List<Any> {
            val treeSet: List<Any> = t.map { i ->
                if (i is CpuAdData) CpuFeedItem(
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 76),
                    i,
                ) else HomeItem(
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 171),
                    i,
                )
            }

            return treeSet
        }
    }

    private val disposables = CompositeDisposable()

    /**
     * 在指定位置插入广告项，位置超出列表长度时追加到末尾
     */
    fun insertItem(mutableList: MutableList<Any>, index: Int, adData: String) {
        val types = TemplateIds.ids
        // Math.random() is below 1, so the index stays in 0 until size - 1; for example, size 3
        // and 0.7 give 2.1, which becomes index 2.
        val type = types[(Math.random() * types.size).toInt()]
        AdPlacements.add(adData)
        // An index past the end is clamped to the size, so the ad is appended: in a 1-item list,
        // index 2 becomes 1.
        mutableList.add(
            if (index > mutableList.size) mutableList.size else index,
            AdItem(
                adData,
                when (type) {
                    1 -> MediaAdTemplate()
                    2 -> MediaAdTemplate()
                    3 -> ImageTextAdTemplate()
                    else -> MediaAdTemplate()
                },
            ),
        )
    }

    override fun onCleared() {
        disposables.dispose()
    }

    fun refresh(isIncludeCache: Boolean) {
        var isResetPageIndex = false
        if (isIncludeCache) {
            this.pageIndex = 0
            this.pendingIds.ids.clear()
            val previous = this.activeRequest
            previous?.dispose()
            val current = this.cachedItems.value
            // Page 0 is requested only on a full reload with no loaded items. Otherwise the page
            // is pageIndex + 1, so a full reload over existing items asks for page 1.
            isResetPageIndex = if (current != null) {
                val list = current.data
                list == null || list.isEmpty()
            } else {
                true
            }
        }
        val cur = this.activeRequest
        // On a full reload the previous request was already disposed above, so this check only
        // stops paged loads while a request is still running.
        if (cur != null && !cur.isDisposed) {
            return
        }
        var page = this.pageIndex + 1
        if (isResetPageIndex) {
            page = 0
        }
        val disposable = pageSource.fetchPage(page, 10)
            .doOnSubscribe(StatusWriter.instance)
            .map(ItemMapper.instance)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { this.activeRequest = null }
            .doOnSubscribe {
                if (isIncludeCache) {
                    view.showLoading()
                }
            }
            .subscribe({ list ->
                this.pageIndex++
                val items = list.toMutableList<Any>()
                // 解码内置文本
                val bs = byteArrayOf()
                for (i in 11 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (164.toByte().toInt() xor bs[0].toInt()).toByte()
                val adId = String(bs, Charsets.UTF_8)
                // The second index counts the first ad. With 10 items the ads land at positions 2
                // and 6. With 1 item the first ad is clamped to 1 and the second to 2.
                insertItem(items, 2, adId)
                insertItem(items, 6, adId)
                if (isIncludeCache) {
                    cachedItems.value = Resource.Success(items)
                    if (isIncludeCache) {
                        view.showContent()
                    }
                } else {
                    // Copies the old items into a new list before appending, so observers receive
                    // a fresh list object.
                    val old = cachedItems.value?.data ?: emptyList()
                    cachedItems.value = Resource.Success(old.toMutableList().apply { addAll(items) })
                }
                val logger = LogProvider.logger()
                // 解码内置文本
                val bs1 = byteArrayOf()
                for (i in 18 downTo 1) {
                    bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                }
                bs1[0] = (bs1[0].toInt() xor 215).toByte()
                logger.info(
                    String(bs1, Charsets.UTF_8) +
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 73) +
                        items.size +
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 17) +
                        (cachedItems.value?.data?.size ?: 0),
                )
            }, { e ->
                LogProvider.logger().error(
                    e,
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 138),
                )
                val liveData = cachedItems
                var current = liveData.value
                // 没有已加载的数据时才写入错误状态
                if (current == null || current.data.isNullOrEmpty()) {
                    // 解码内置文本
                    val bs = byteArrayOf()
                    for (i in 12 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 190).toByte()
                    val message = String(bs, Charsets.UTF_8)
                    current = Resource.Error(message, null)
                }
                // Sets the value even when it is unchanged, which re-sends the existing data to
                // active observers.
                liveData.value = current
                val latest = cachedItems.value
                // The error view is shown only on a full reload whose result is still an error or
                // null.
                if ((latest == null || latest.isError()) && isIncludeCache) {
                    view.showError()
                } else if (isIncludeCache) {
                    // 已有内容时刷新失败：收起加载，留下已有内容
                    view.showContent()
                }
            })
        // Stored so that a later refresh can see a request is in flight or dispose it.
        activeRequest = disposable
        disposables.add(disposable)
    }

    /** 重新请求待重试的位置 */
    fun retryPendingPage() {
        // The position is cleared before loading, so a repeated call does nothing until a new
        // position is set.
        val pendingPageToRetry = pendingPage.value ?: return
        val intValue = pendingPageToRetry.toInt()
        this.pendingPage.value = null
        // Each loaded id is emitted separately and inserted at the same index, so later ids end up
        // ahead of earlier ones: with A and B at 3, B lands at 3 and A at 4.
        val disposable = RxTasks.io { AdPlacements.loadIds() }
            .flatMap { Observable.fromIterable(it) }
            .map { it.toString() }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.showContent() }
            .subscribe({ adData ->
                val list = cachedItems.value?.data?.toMutableList() ?: return@subscribe
                insertItem(list, intValue, adData)
                cachedItems.value = Resource.Success(list)
            }, { it.printStackTrace() })
        disposables.add(disposable)
    }

}
