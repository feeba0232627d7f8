/*
 * Feeds the throttle base class a key and limit from the current session's boot config, falling
 * back to an empty key and 50.
 */
package app.ad.close

import app.config.online.SessionManager
import app.ads.splash.ThrottleSourceBase

class AdConfigProvider : ThrottleSourceBase() {
    override fun getKey(): String {
        return SessionManager
            .getCurrentSession()?.bootConfig?.offlineFlag ?: ""
    }

    override val maxCount: Int
        get() = SessionManager
            .getCurrentSession()?.bootConfig?.retryCount?.toInt() ?: 50
}
