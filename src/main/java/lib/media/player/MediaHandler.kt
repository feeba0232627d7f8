package lib.media.player

/** Takes the media-item tasks that the player posts. */
interface MediaHandler {

    fun submit(task: MediaItemTask)
}
