package app.base.env.cache

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Reads a cached entry (text kept in the app's key-value store under a key) and parses it. */
object CacheFactory {

    fun <T : Any> builder(): Request<T> = Request()

    class Request<T : Any> {
        private var key: String = ""
        private var parser: ((String?) -> Any?)? = null

        fun key(key: String): Request<T> = apply { this.key = key }

        fun parser(parser: (String?) -> Any?): Request<T> = apply { this.parser = parser }

        /** Reads on the io scheduler, delivers on [scheduler]; fails when the entry is absent or cannot be parsed. */
        @Suppress("UNCHECKED_CAST")
        fun observeOn(scheduler: Scheduler): Single<T> = Single.fromCallable {
            val text = MMKV.defaultMMKV().decodeString(key)
            val parsed = parser.let { if (it != null) it(text) else text }
            (parsed as T?) ?: throw NoSuchElementException(key)
        }.subscribeOn(Schedulers.io()).observeOn(scheduler)
    }
}
