package app.base.sdk.core.net.api.storage

import app.base.sdk.core.net.api.ApiResult
import app.remote.api.StoreClient
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/**
 * The user's key-value storage (text under a key), kept in the app's key-value store through [StoreClient]:
 * [putValue] saves an entry, [fetch] reads it back (an empty text when there is none).
 */
class StorageApiProvider private constructor() {

    /** Stores [value] under [key]. */
    fun putValue(key: String, value: String): Single<ApiResult> =
        StoreClient.newRequest().post(key, value).map { ApiResult(0, it) }

    /** Reads the entry under [key]; an empty text when absent. */
    fun fetch(key: String): Single<String> = Single.fromCallable {
        MMKV.defaultMMKV().decodeString(key) ?: ""
    }

    companion object {
        private val INSTANCE = StorageApiProvider()

        @JvmStatic
        fun get(): StorageApiProvider = INSTANCE
    }
}
