package app.feed.api.core.data.video

/** Holder of the key/value [Entry] that the feed code collects into parameter lists. */
object CommentHostPackage {

    /** One key/value pair; equal when both key and value are equal. */
    data class Entry(val key: String?, val value: String?)
}
