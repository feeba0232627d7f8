package support.lifecycle

import androidx.lifecycle.Observer

/** An observer of a LiveData value; the startup code names it by this interface. */
fun interface DataObserver<T> : Observer<T> {
    override fun onChanged(value: T)
}
