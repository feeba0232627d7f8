package app.module.clean.stat.log

import app.cleanup.ui.tracking.EventTracker

/** Reports the events of the WeChat / QQ scan page ([event] with the app kind as [value]). */
object ScanSessionLogger {

    fun log(event: String, value: String) {
        EventTracker.logEvent(event, value)
    }
}
