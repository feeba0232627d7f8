package StringDecoder.lifecycle

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Live data whose [update] sets the value on the main thread and posts it from any other. */
open class LiveValue<T> : MutableLiveData<T>() {
    fun update(newValue: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = newValue else postValue(newValue)
    }
}
