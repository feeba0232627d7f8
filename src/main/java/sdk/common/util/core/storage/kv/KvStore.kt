package sdk.common.util.core.storage.kv

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The same preferences as [KvPrefs], read and written off the main thread: each call gives a [Single] that does the
 * work on the I/O scheduler when subscribed.
 */
class KvStore private constructor() {

    fun readLong(key: String, defaultValue: Long): Single<Long> =
        Single.fromCallable { KvPrefs.getLong(key, defaultValue) }.subscribeOn(Schedulers.io())

    /** Writes [value] under [key]; the result is true once it is stored. */
    fun writeLong(key: String, value: Long): Single<Boolean> =
        Single.fromCallable { KvPrefs.prefs().edit().putLong(key, value).commit() }.subscribeOn(Schedulers.io())

    companion object {
        @JvmStatic
        val instance: KvStore by lazy { KvStore() }

        /** A key made of [parts] joined with '.', empty parts left out. */
        @JvmStatic
        fun joinKey(vararg parts: String): String = parts.filter { it.isNotEmpty() }.joinToString(".")
    }
}
