/*
 * Holds one process-wide route rule in an atomic reference, initially null, readable from any
 * thread.
 */
package app.battery.charging.ui

import ad.code.model.ConfigSettings
import java.util.concurrent.atomic.AtomicReference

object PendingFragmentHolder {
    @JvmField
    var pendingRule: AtomicReference<ConfigSettings.RouteRule> = AtomicReference<ConfigSettings.RouteRule>()

}
