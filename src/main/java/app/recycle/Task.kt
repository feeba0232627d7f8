package app.recycle

interface Task {
    fun doJob(): Boolean


    /** Carries the data a task works on. */
    class TaskHolder(var value: Any)
}
