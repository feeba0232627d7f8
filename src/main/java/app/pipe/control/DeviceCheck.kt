package app.pipe.control

/**
 * Whether the out-of-app trigger engine ([PushReceiver]) runs on this device: true once its start-up chain has run
 * and until consent is revoked or the policy changes.
 */
object DeviceCheck {

    @JvmStatic
    fun isEnabled(): Boolean = !PushReceiver.pending
}
