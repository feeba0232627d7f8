package app.intent.handler

import android.util.ArrayMap
import io.reactivex.rxjava3.functions.Consumer

/**
 * A registry for the [CB] callbacks.
 */
class CallbackRegistry<CB : Any> {

    val callbacks = ArrayMap<Int, CB>()

    /**
     * Calls the [action] method for each callback in this registry.
     */
    fun forEachCallback(action: Consumer<CB>) {
        synchronized(callbacks) {
            for (i in 0 until callbacks.size) {
                val callback = callbacks.valueAt(i)
                try {
                    action.accept(callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Registers callback unless one with the same hash code is already registered
     * @param callback callback to respond to events with
     */
    fun addCallback(callback: CB) {
        synchronized(callbacks) {
            val key = callback.hashCode()
            if (!callbacks.containsKey(key)) callbacks[key] = callback
        }
    }
}
