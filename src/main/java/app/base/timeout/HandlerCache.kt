/*
 * Stores arbitrary objects by key so they can be taken out once, under a read-write lock where
 * every access takes the write lock. Each put cancels and reposts the same ClearTask on a Handler,
 * so repeated puts keep pushing the clear back and the map is emptied only once puts stop.
 */
package app.base.timeout

import android.os.Handler
import app.base.config.ConfigHolder
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

class HandlerCache private constructor() {

    val cache = HashMap<Any, Any>(MAX_CAPACITY)
    val lock = ReentrantReadWriteLock()
    /**
     * The Handler is built on the looper from ConfigHolder, so ClearTask runs on that looper's
     * thread.
     */
    val handler = Handler(ConfigHolder.holder.value.looper)
    val clearTask = ClearTask()

    fun remove(target: Any) {
        lock.writeLock().withLock {
            cache.remove(target)
        }
    }

    fun take(target: Any): Any? {
        // Takes the write lock because a hit also removes the entry, so each stored value is
        // returned at most once.
        val result = lock.writeLock().withLock {
            val value = cache[target]
            if (value != null) {
                cache.remove(target)
            }
            value
        }
        return result
    }

    fun put(key: Any, obj: Any) {
        // The whole cache is cleared 8 seconds after the last put
        handler.removeCallbacks(clearTask)
        handler.postDelayed(clearTask, 8 * 1000)
        lock.writeLock().withLock {
            cache.put(key, obj)
        }
    }

    companion object {
        const val MAX_CAPACITY = 16

        @get:JvmName("instanceOrNull")
        var instance: HandlerCache? = null

        fun getInstance(): HandlerCache {
            if (instance == null) {
                instance = HandlerCache()
            }
            return instance!!
        }
    }

    inner class ClearTask : Runnable {
        override fun run() {
            lock.writeLock().withLock {
                cache.clear()
            }
        }
    }
}
