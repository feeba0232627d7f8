package app.ads.splash

import ad.code.model.ConfigSettings
import app.battery.charging.ui.PendingFragmentHolder
import app.web.callback.Task

/** Run when the page of an ad flow route is done: lets the pending route go, if it is still [rule]. */
class ExpiringCacheRefresher(private val rule: ConfigSettings.RouteRule) : Task {
    override fun run() {
        PendingFragmentHolder.pendingRule.compareAndSet(rule, null)
    }
}
