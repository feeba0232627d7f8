package app.cleanup.appmanager

/**
 * Observer that ignores every emitted value, so it causes no reaction.
 */
object NoOpMapListener : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(value: Any?) {
        // 无需处理
    }
}
