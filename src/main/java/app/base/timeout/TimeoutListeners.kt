package app.base.timeout

/** The listeners of the timeouts that [TimeoutScope] runs; [Listener] is their common base. */
object TimeoutListeners {

    /** Base of a timeout listener. */
    open class Listener
}
