package ads.startup.guard

import java.util.concurrent.ConcurrentHashMap

/**
 * The start-up guard's handlers, kept under their names: a task registers its handler with [register] and the
 * pages that show its state look it up with [findHandler] (null while no handler of that name runs).
 */
class TaskManager private constructor() {

    private val handlers = ConcurrentHashMap<String, Any>()

    fun register(name: String, handler: Any) {
        handlers[name] = handler
    }

    fun findHandler(name: String): Any? = handlers[name]

    companion object {
        private val shared by lazy { TaskManager() }

        @JvmStatic
        fun getInstance(): TaskManager = shared
    }
}
