package ads.loader.core

import app.ads.splash.Throttler
import app.config.online.SessionManager

class DefaultSettings : Throttler.ThrottleSourceBase() {
    override val maxCount: Int get() = SessionManager.instance.currentSession?.bootConfig?.pageNum ?: 50

    override val key: String get() = SessionManager.instance.currentSession?.bootConfig?.label ?: ""
}
