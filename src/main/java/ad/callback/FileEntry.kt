package ad.callback

import android.net.Uri
import java.io.File
import android.os.Parcelable

/**
 * One file found by a scanner or shown in a media list. The positional arguments are (key, state, type, label,
 * description, id, size, path, mediaItem, groupIndex, uri); the rest are named. The scanners use several names for
 * the same fields: `toUri` (a [Uri] or a file path) fills [uri], `title` is the [name] when no name is given, and [thumbnail] is the
 * [mediaItem] (an app.gallery.ui.model.MediaItem2; typed [Parcelable] until that class is in the build).
 */
class FileEntry(
    var key: String? = null,
    var state: Int = 0,
    var type: Int = 0,
    var label: String? = null,
    var description: String? = null,
    var id: Long = 0L,
    var size: Long = 0L,
    var path: String? = null,
    var mediaItem: Parcelable? = null,
    var groupIndex: Int = 0,
    uri: Uri? = null,
    name: String? = null,
    var mimeType: String? = null,
    var dateAdded: Long = 0L,
    var progress: Int = 0,
    var album: String? = null,
    var artist: String? = null,
    var title: String? = null,
    toUri: Any? = null,
    var fileType: Int = 0,
    var tbType: Int = 0,
    var ext: String? = null,
    var lastModified: Long = 0L,
) {
    var uri: Uri? = uri ?: when (toUri) {
        is Uri -> toUri
        is String -> if (toUri.isEmpty()) null else Uri.fromFile(File(toUri))
        else -> null
    }

    var name: String? = name ?: title

    /** The media item shown for this file. */
    val thumbnail: Parcelable?
        get() = mediaItem

    override fun toString(): String = "FileEntry(type=$type, path=$path, size=$size)"
}
