package app.di.providers

import java.util.concurrent.CopyOnWriteArraySet

/** The ad placement ids that the news feed list shows (each id that [FeedSyncer] inserts into a list). */
object AdPlacements {

    private val ids = CopyOnWriteArraySet<String>()

    /** Records [id] as one of the feed's placements. */
    fun add(id: String) {
        ids.add(id)
    }

    /** The feed's placement ids known so far, in the order they were first shown. */
    fun loadIds(): List<String> = ids.toList()
}
