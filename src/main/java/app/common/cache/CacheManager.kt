/*
 * One process-wide in-memory map, reached only through getInstance, which put writes into only
 * when its result is subscribed.
 */
package app.common.cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory key/value cache; writes run when the returned Completable is subscribed.
 */
class CacheManager private constructor() {

    private val entries = ConcurrentHashMap<String, Any>()

    /**
     * Nothing is stored until the returned Completable is subscribed; each subscription writes
     * again, and a later put under the same key replaces the earlier value.
     */
    fun put(key: String, value: Any): Completable = Completable.fromAction(Action {
        entries.put(key, value)
    })

    companion object {

        private val INSTANCE = CacheManager()

        @JvmStatic
        fun getInstance(): CacheManager = INSTANCE
    }
}
