package app.track

import app.lifecycle.support.EventDispatcher

/** Reports interaction-ad events to the app's event log. */
object InteractionTracker {

    /** The small interaction ad of a reward dialog was shown. */
    @JvmStatic
    fun interactionTrackMinAdShow() {
        EventDispatcher.Logger.open(InteractionTracker::interactionTrackMinAdShow.name)
    }
}
