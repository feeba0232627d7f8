package app.toolkit.cache

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/** Reads cached entries (text kept in the app's key-value store under a key). */
class CacheManager private constructor() {

    fun load(key: String): Entry = Entry(key)

    class Entry(private val key: String) {

        /** Parses the stored text when subscribed; fails when the entry is absent or cannot be parsed. */
        fun transform(parser: (String?) -> Any?): Single<Any> = Single.fromCallable {
            parser(MMKV.defaultMMKV().decodeString(key)) ?: throw NoSuchElementException(key)
        }
    }

    companion object {

        private val INSTANCE = CacheManager()

        @JvmStatic
        fun getInstance(): CacheManager = INSTANCE
    }
}
