package app.startup.task

/** The state kept for the signed-in user while the app runs; [StateResetter] drops it at logout. */
object StateHolder {
    @Volatile
    var current: Any? = null
}
