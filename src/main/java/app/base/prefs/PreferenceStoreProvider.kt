package app.base.prefs

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** The app's key-value store (MMKV) read and written off the main thread: each call is a Single/Completable on io. */
object PreferenceStoreProvider {

    private val storeInstance by lazy { Store(MMKV.defaultMMKV()) }

    @JvmStatic
    fun getStore(): Store = storeInstance

    class Store(private val kv: MMKV) {

        fun getInt(key: String, defaultValue: Int): Single<Int> =
            Single.fromCallable { kv.decodeInt(key, defaultValue) }.subscribeOn(Schedulers.io())

        fun putInt(key: String, value: Int): Completable =
            Completable.fromAction { kv.encode(key, value) }.subscribeOn(Schedulers.io())
    }
}
