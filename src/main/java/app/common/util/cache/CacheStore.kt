package app.common.util.cache

import android.os.SystemClock

/** Holds one value for [ttlMillis] after it is put; [get] gives null once it has expired (or before any put). */
class CacheStore<T>(private val ttlMillis: Long) {

    @Volatile
    private var value: T? = null

    @Volatile
    private var storedAt = 0L

    fun get(): T? {
        val current = value ?: return null
        if (SystemClock.elapsedRealtime() - storedAt > ttlMillis) {
            value = null
            return null
        }
        return current
    }

    fun put(value: T) {
        this.value = value
        storedAt = SystemClock.elapsedRealtime()
    }
}
