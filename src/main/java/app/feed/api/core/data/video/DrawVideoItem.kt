package app.feed.api.core.data.video

/** A draw-video feed item as the event helpers read it: its id and its data. */
interface DrawVideoItem {

    fun getId(): Long?

    fun getData(): Any?
}
