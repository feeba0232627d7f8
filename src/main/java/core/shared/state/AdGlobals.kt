package core.shared.state

import java.util.concurrent.atomic.AtomicInteger

/** Process-wide state of the ad views: [nextId] numbers the native ad views as the layouts build them. */
object AdGlobals {
    @JvmField
    val nextId = AtomicInteger(0)
}
