package app.remote.api

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/** Saves entries (text under a key) in the app's key-value store, where [app.base.env.cache.CacheFactory] reads them. */
class StoreClient private constructor() {

    /** Stores [body] under [key]; gives the stored text. */
    fun post(key: String, body: String): Single<String> = Single.fromCallable {
        MMKV.defaultMMKV().encode(key, body)
        body
    }

    companion object {
        @JvmStatic
        fun newRequest(): StoreClient = StoreClient()
    }
}
