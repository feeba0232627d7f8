package ad.flow

import ad.callback.LoadResult
import androidx.lifecycle.MutableLiveData

/**
 * Holds the latest result of a config load (positions or settings) that [AdManager] keeps: [post] takes a new one,
 * [get] / [drainQueue] give the latest result, [current] the data of the latest successful one. Observers of
 * [live] see each result.
 */
class ResultHolder<T> {
    @Volatile
    private var latest: LoadResult<T>? = null

    @Volatile
    private var lastData: T? = null

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<(LoadResult<T>) -> Unit>()

    /** Each posted result, for observers on the main thread. */
    val live = MutableLiveData<LoadResult<T>>()

    fun post(result: LoadResult<T>) {
        latest = result
        if (result.isSuccess && result.data != null) {
            lastData = result.data
        }
        live.postValue(result)
        listeners.forEach { it(result) }
    }

    /** The latest posted result, or null before the first load. */
    fun get(): LoadResult<T>? = latest

    /** The latest posted result, or null before the first load. */
    fun drainQueue(): LoadResult<T>? = latest

    /** The data of the latest successful result, or null when no load has succeeded yet. */
    fun current(): T? = lastData

    /** Calls [listener] with each result posted from now on. */
    fun addListener(listener: (LoadResult<T>) -> Unit) {
        listeners.add(listener)
    }
}
