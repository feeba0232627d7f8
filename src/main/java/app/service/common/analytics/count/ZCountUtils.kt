package app.service.common.analytics.count

import app.lifecycle.support.EventDispatcher

/** Counts the user's actions through the app's event reports. */
object ZCountUtils {

    /** Reports one occurrence of [event]. */
    fun event(event: String) {
        EventDispatcher.onEvent(event)
    }
}
