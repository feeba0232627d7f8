/*
 * Supplies Throttler with a limit and a key, both read from the current session's boot config.
 */
package ads.loader.core

import app.ads.splash.Throttler
import app.config.online.SessionManager

class DefaultSettings : Throttler.ThrottleSourceBase() {
    /**
     * With no session, boot config or retryCount, the limit falls back to 50.
     */
    override val maxCount: Int get() = SessionManager.instance.currentSession?.bootConfig?.retryCount ?: 50

    override fun getKey(): String = SessionManager.instance.currentSession?.bootConfig?.offlineFlag ?: ""
}
