package app.common.base.core.data.cache

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A cached text and the time it was stored. */
class CacheEntry(val content: String, val updateTime: Long)

private const val TIME_SUFFIX = ".time"

/** The text stored under [key] with its time, or null when nothing is stored. */
suspend fun loadCache(key: String): CacheEntry? = withContext(Dispatchers.IO) {
    val store = MMKV.defaultMMKV()
    val content = store.decodeString(key)
    if (content == null) null else CacheEntry(content, store.decodeLong(key + TIME_SUFFIX, 0L))
}

/** Stores [content] under [key] with the current time. */
suspend fun saveCache(key: String, content: String) = withContext(Dispatchers.IO) {
    val store = MMKV.defaultMMKV()
    store.encode(key, content)
    store.encode(key + TIME_SUFFIX, System.currentTimeMillis())
}
