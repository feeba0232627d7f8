package app.base.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A value that tells its observers when it changes (a [MutableLiveData]); [update] may be called from any thread.
 */
class ObservableValue<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(initial: T) : super(initial)

    /** Sets the value; observers hear of it only when it differs from the current one. */
    fun update(newValue: T) {
        if (isInitialized && newValue == value) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = newValue
        } else {
            postValue(newValue)
        }
    }
}
