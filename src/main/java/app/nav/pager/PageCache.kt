/*
 * Keeps one lazily created, process-wide store: listeners looked up by string key in a concurrent
 * map, plus an observable response holder whose data is exposed as current.
 */
package app.nav.pager

import StringDecoder.lifecycle.LiveValue
import ad.callback.ApiResponse
import app.util.codec.StringCipher
import app.ui.model.LifecycleListener
import app.ui.model.UriParts
import java.util.concurrent.ConcurrentHashMap

class PageCache {

    /**
     * ConcurrentHashMap lets threads put and get without outside locking, and it rejects null keys
     * and values.
     */
    private var values: MutableMap<String, LifecycleListener> = ConcurrentHashMap()
    val entries: LiveValue<ApiResponse<UriParts?>?> = LiveValue()

    var isEnabled: Boolean = false
    var autoEvict: Boolean = true
    /**
     * 180000 is three minutes if read as milliseconds.
     */
    var timeoutMillis: Long = 180000L
    var level: Int = 1
    var limit: Int = 3

    val current: UriParts?
        get() {
            // Null when nothing has been posted yet or the posted response carries no data.
            val response: ApiResponse<UriParts?>? = entries.value
            return response?.data
        }

    fun getEntry(key: String): LifecycleListener? {
        return values[key]
    }

    /**
     * A second put with the same key replaces the earlier entry, and the cache itself is returned
     * so that puts can be chained.
     */
    fun putEntry(
        key: String,
        entry: LifecycleListener
    ) = apply {
        values[key] = entry
    }

    companion object {

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls share one instance.
         */
        private val lazyInstance: Lazy<PageCache> = lazy {
            PageCache()
        }

        init {
            // Decoded once at class load; the result is not kept.
            StringCipher.decrypt(byteArrayOf(), 58)
        }

        @get:JvmName("instance")
        val instance: PageCache
            get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): PageCache {
            return lazyInstance.value
        }
    }
}
