package app.lifecycle.support

/**
 * Callback that does nothing.
 */
internal object ConfigSupplier : () -> Unit {
    override fun invoke() {}
}
