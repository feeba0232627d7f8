package app.web.callback

/**
 * A single task.
 */
fun interface Task {
    /**
     * Processes this task.
     */
    fun run()
}
