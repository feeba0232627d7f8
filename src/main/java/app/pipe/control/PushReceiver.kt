package app.pipe.control

import java.util.Collections

/**
 * The out-of-app trigger engine's state. Privacy consent starts it: the start-up chain ([AppStartupTask]) clears
 * [pending] when it runs; revoking consent [stop]s it and a changed policy [refreshState]s it (armed again, start-up
 * pending). The events its steps send carry the step's code, made by [buildParams].
 */
object PushReceiver {

    @JvmField
    val instance: PushReceiver = this

    @JvmStatic
    fun getInstance(): PushReceiver = this

    /** True until the start-up chain has run. */
    @JvmField
    @Volatile
    var pending = true

    /** The parameters of an event sent by the step with [code]. */
    fun buildParams(code: Int): Map<String, String> = Collections.singletonMap("", code.toString())

    /** Consent revoked: nothing is pending any more. */
    fun stop() {
        pending = false
    }

    /** The policy changed: the start-up chain is pending again. */
    fun refreshState() {
        pending = true
    }
}
