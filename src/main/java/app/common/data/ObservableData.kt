package app.common.data

import androidx.lifecycle.MutableLiveData

/** A [MutableLiveData] whose current value can be required (read as non-null). */
class ObservableData<T> : MutableLiveData<T>() {

    /** The current value; fails when none has been set yet. */
    fun requireValue(): T = value ?: throw IllegalStateException("no value set yet")

    /** Sets [newValue] from any thread (posted to the main thread). */
    fun update(newValue: T) = postValue(newValue)
}
