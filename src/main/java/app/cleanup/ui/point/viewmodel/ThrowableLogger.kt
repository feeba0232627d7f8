package app.cleanup.ui.point.viewmodel

// Error handler for the permission request; errors are ignored.
object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {

    }
}
