package app.base.state

import java.util.concurrent.CopyOnWriteArrayList

/** A value that tells its listeners when it changes. */
class ObservableValue<T>(initial: T) {

    private val listeners = CopyOnWriteArrayList<(T) -> Unit>()

    @Volatile
    var value: T = initial
        private set

    /** Sets the value; listeners hear of it when it differs from the old one. */
    fun update(newValue: T) {
        if (newValue == value) return
        value = newValue
        for (listener in listeners) listener(newValue)
    }

    /** Adds a listener; it hears the current value at once. */
    fun observe(listener: (T) -> Unit) {
        listeners.add(listener)
        listener(value)
    }

    fun removeObserver(listener: (T) -> Unit) {
        listeners.remove(listener)
    }
}
