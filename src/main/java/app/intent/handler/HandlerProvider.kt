package app.intent.handler

/**
 * An interface implemented by components that provide [IntentHandler]s.
 */
interface HandlerProvider {
    /**
     * Provides an [IntentHandler].
     * @return an [IntentHandler]
     */
    fun getHandler(): IntentHandler
}
