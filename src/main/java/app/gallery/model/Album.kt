package app.gallery.model

/**
 * Class for holding album information
 */
data class Album(val name: String, val items: MutableList<MediaItem2>)
