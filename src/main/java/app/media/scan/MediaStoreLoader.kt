package app.media.scan

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import ad.callback.FileEntry
import ad.callback.ListItem
import app.gallery.ui.model.MediaItem2

/**
 * Reads the device's images (type 2), videos (3) or documents (4) from the media store into one [ListItem], for the
 * media clean pages when their caller hands them no scan result. The entries carry their fields as the pages read
 * them: [FileEntry.path] and [FileEntry.description] the file's path, [FileEntry.dateAdded] its size in bytes,
 * [FileEntry.size] and [FileEntry.lastModified] the time of its last change (ms), [FileEntry.mediaItem] the
 * [MediaItem2] that the media removal works on. The group's [ListItem.id] and [ListItem.size] are the total bytes.
 */
object MediaStoreLoader {

    /** The document types that the document page lists. */
    private val DOCUMENT_MIME_TYPES = arrayOf(
        "application/pdf",
        "text/plain",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "application/zip",
        "application/x-rar-compressed"
    )

    private val PROJECTION = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.DATE_ADDED,
        MediaStore.MediaColumns.DATE_MODIFIED
    )

    /** The files of [type]; null for a type the pages do not show. */
    fun load(context: Context, type: Int): ListItem? {
        val uri: Uri
        var selection: String? = null
        var args: Array<String>? = null
        when (type) {
            2 -> uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            3 -> uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            4 -> {
                uri = MediaStore.Files.getContentUri("external")
                selection = MediaStore.MediaColumns.MIME_TYPE + " IN (" +
                    DOCUMENT_MIME_TYPES.joinToString(",") { "?" } + ")"
                args = DOCUMENT_MIME_TYPES
            }
            else -> return null
        }
        val entries = ArrayList<FileEntry>()
        try {
            context.contentResolver.query(
                uri, PROJECTION, selection, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                val dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                val nameColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                val mimeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                val addedColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
                val modifiedColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
                while (cursor.moveToNext()) {
                    val path = if (dataColumn >= 0) cursor.getString(dataColumn) else null
                    if (path.isNullOrEmpty()) continue
                    val id = if (idColumn >= 0) cursor.getLong(idColumn) else 0L
                    val name = (if (nameColumn >= 0) cursor.getString(nameColumn) else null)
                        ?: path.substringAfterLast('/')
                    val bytes = if (sizeColumn >= 0) cursor.getLong(sizeColumn) else 0L
                    val mime = if (mimeColumn >= 0) cursor.getString(mimeColumn) else null
                    val added = if (addedColumn >= 0) cursor.getLong(addedColumn) * 1000L else 0L
                    val modified = (if (modifiedColumn >= 0) cursor.getLong(modifiedColumn) * 1000L else 0L)
                        .takeIf { it > 0L } ?: added
                    val media = MediaItem2(
                        id = id, name = name, path = path, size = bytes, mimeType = mime, dateAdded = added,
                        thumbnailPath = path
                    )
                    entries.add(
                        FileEntry(
                            type = type, label = name, description = path, id = id, size = modified, path = path,
                            mediaItem = media, name = name, mimeType = mime, dateAdded = bytes,
                            lastModified = modified
                        )
                    )
                }
            }
        } catch (e: SecurityException) {
            // no storage permission: the page shows its empty view
        }
        val total = entries.sumOf { it.dateAdded }
        return ListItem(type = type, size = total, children = entries, id = total)
    }
}
