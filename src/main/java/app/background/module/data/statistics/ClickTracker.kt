package app.background.module.data.statistics

import app.lifecycle.support.EventDispatcher

/** Counts the taps on the background thumbnails and writes each count to the event log. */
object ClickTracker {

    /** Taps counted since the process started. */
    var clickCount = 0
        private set

    fun track() {
        clickCount++
        EventDispatcher.log(clickCount)
    }
}
