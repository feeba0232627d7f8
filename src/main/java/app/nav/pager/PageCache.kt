package app.nav.pager

import StringDecoder.collections.SafeHolder
import StringDecoder.observable.LiveValue
import StringDecoder.state.FloatStateHolder
import ad.callback.ApiResponse
import app.util.codec.StringCipher
import app.ui.model.LifecycleListener
import app.ui.model.UriParts

class PageCache {

    private var values: MutableMap<String, LifecycleListener> = SafeHolder()
    private val entries: LiveValue<ApiResponse<UriParts?>?> = LiveValue()

    init {
        // Reads the shared float state; the value is not kept.
        FloatStateHolder.getInstance().state
    }

    private var enabled: Boolean = false
    private var autoEvict: Boolean = true
    private var timeoutMillis: Long = 180000L
    private var level: Int = 1
    private var limit: Int = 3

    val current: UriParts?
        get() {
            val response: ApiResponse<UriParts?>? = entries.latest()
            return response?.data
        }

    fun getEntry(key: String): LifecycleListener? {
        return values[key]
    }

    fun putEntry(
        key: String,
        entry: LifecycleListener
    ) = apply {
        values[key] = entry
    }

    companion object {

        private val lazyInstance: Lazy<PageCache> = lazy {
            PageCache()
        }

        init {
            // Decoded once at class load; the result is not kept.
            StringCipher.decrypt(byteArrayOf(), 58)
        }

        fun getInstance(): PageCache {
            return lazyInstance.value
        }
    }
}
