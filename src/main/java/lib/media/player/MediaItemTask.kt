package lib.media.player

import androidx.media2.common.MediaItem

/** A task about one media item posted to [handler], with the two int arguments it was posted with. */
class MediaItemTask(
    val handler: MediaHandler,
    val mediaItem: MediaItem?,
    val what: Int,
    val extra: Int,
)
