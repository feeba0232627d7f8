package sdk.feature.dialog.stats

import app.lifecycle.support.EventDispatcher

/** The statistics events of the dialog pages, sent through [EventDispatcher]. */
object Tracker {

    @JvmStatic
    fun trackEvent(event: String, params: Map<String, String>) {
        EventDispatcher.dispatch(event, params)
    }

    @JvmStatic
    fun reportEvent(event: String) {
        EventDispatcher.open(event)
    }
}
