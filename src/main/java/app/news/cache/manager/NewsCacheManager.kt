/*
 * Keeps one shared in-memory copy of the news tab list and the first tab's first page of news,
 * refreshed in the background. load starts refreshIfStale on the IO dispatcher, which decides from
 * the current source type and a saved timestamp whether to refetch, then calls cacheTab and cache
 * in that order. cachedTabIndex is set only after news arrive, so both cache methods serve stored
 * lists only for the source that last loaded successfully. A loading flag makes load return early
 * while a refresh runs.
 */
package app.news.cache.manager

import ad.callback.Consumer
import app.logging.debug
import app.logging.info
import app.nav.pager.PageCache
import app.nav.pager.TagProvider
import app.storage.files.PrefsStore
import app.ui.model.ActionItem
import app.ui.model.NamePair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager private constructor() {
    /**
     * Stays -1 until a refresh caches news, and both cache methods compare against it before
     * serving stored lists.
     */
    var cachedTabIndex = -1
        private set
    var cachedTabItems: List<NamePair>? = null
        private set
    var cachedTabName: String? = null
    var cachedItems: List<ActionItem>? = null
    private val loading = AtomicBoolean(false)

    fun load(callback: Consumer<Boolean>?) {
        // While a refresh is running the call only logs and returns, so the callback is never
        // invoked for it.
        if (loading.get()) {
            TagProvider.info(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 169),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 238)
            )
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val result = refreshIfStale()
            // The callback runs on the IO thread that did the refresh, not on the caller's thread.
            callback?.accept(result)
        }
    }

    // Caches the tabs and the first tab's news unless the same source was refreshed within the timeout;
    // returns true only when new news were cached.
    private suspend fun refreshIfStale(): Boolean {
        TagProvider.info(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 96),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 228)
        )
        loading.set(true)
        val tabIndex = NewsLoadManager.getInstance().getSourceType()
        // A missing timestamp reads as 0, so the delta becomes the current epoch time in
        // milliseconds and a refresh follows unless the timeout is larger.
        val timeDelta = Date().getTime() - (PrefsStore.getPrefs()?.getLong(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 105), 0L
        ) ?: 0L)
        var status = false
        // For example, with a timeout of 600000 ms, the same source and a save 1000 ms ago, the
        // delta 1000 is below the timeout and only the else branch logs.
        if (tabIndex != cachedTabIndex || timeDelta >= PageCache.getInstance().timeoutMillis) {
            cachedItems = null // stale: the news are loaded again
            val tabs = cacheTab(tabIndex)
            if (tabs == null || tabs.isEmpty()) {
                TagProvider.debug(
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 47),
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 200)
                )
            } else {
                // Only the first tab's news are fetched here.
                val nameValue = tabs[0].value
                val items = cache(tabIndex, nameValue)
                if (items != null && !items.isEmpty()) {
                    // Index and timestamp are recorded only for non-empty news, so a failed fetch
                    // leaves the next call free to retry.
                    cachedTabIndex = tabIndex
                    PrefsStore.put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 32), Date().getTime())
                    status = true
                }
            }
        } else {
            TagProvider.debug(
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 70),
                oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooO0Oo0o(
                    byteArrayOf(), 152,
                    StringBuilder()
                        .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 70))
                        .append(timeDelta)
                        .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 79))
                        .append(PageCache.getInstance().timeoutMillis)
                )
            )
        }
        loading.set(false)
        TagProvider.info(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 47),
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 6) + status
        )
        return status
    }

    suspend fun cacheTab(tabIndex: Int): List<NamePair>? {
        // cachedTabItems is not cleared on expiry, so a refresh for the same source reuses the
        // stored tabs and refetches only the news.
        if (tabIndex == cachedTabIndex && cachedTabItems != null) {
            return cachedTabItems
        }
        // the tabs kept here are those of page type 0, which NewsMultiFragment reads back for that type
        val response = NewsLoadManager.getInstance().repository.getNewsCategories(0)
        val list = response.data
        // Null or empty results are returned to the caller but not stored.
        if (list != null && !list.isEmpty()) {
            cachedTabItems = list
        }
        return list
    }

    suspend fun cache(tabIndex: Int, nameValue: String?): List<ActionItem>? {
        // The stored list is served whatever nameValue is passed, as long as the source index
        // matches.
        if (tabIndex == cachedTabIndex && cachedItems != null) {
            return cachedItems
        }
        val response = NewsLoadManager.getInstance().loadNews(nameValue, 1)
        val list = response.data
        if (list != null && !list.isEmpty()) {
            cachedTabName = nameValue
            cachedItems = list
        }
        return list
    }

    companion object {
        /**
         * Kotlin's lazy initialises under a lock by default, so concurrent first accesses share
         * one instance.
         */
        val instance: NewsCacheManager by lazy { NewsCacheManager() }

        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 230)
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 64)
        }
    }
}
