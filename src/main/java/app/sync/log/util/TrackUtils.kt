package app.sync.log.util

import app.lifecycle.support.EventDispatcher

/** Sends the home guide's events to the app's event bus. */
object TrackUtils {

    @JvmStatic
    fun trackGuide(event: String) {
        EventDispatcher.open(event)
    }
}
