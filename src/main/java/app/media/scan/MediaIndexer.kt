package app.media.scan

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.gallery.ui.model.MediaItem2
import app.storage.files.FileUtils2
import java.io.File

/**
 * Image side of the media store: the content uri and columns of the images table, reading a row into a
 * [MediaItem2], paged queries of one folder (bucket), and putting an image file back into the gallery.
 */
open class MediaIndexer {

    /** The images table (the primary external volume on Q and later). */
    val contentUri: Uri
        get() = contentUri()

    /** The columns read by [readEntry]. */
    val projection: Array<String> = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.BUCKET_ID
    )

    fun contentUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    /** One images row as a [MediaItem2]; null when the row has no file path. */
    open fun readEntry(context: Context, cursor: Cursor): MediaItem2? {
        val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) ?: return null
        val bucket = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
        return MediaItem2(
            id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)),
            name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)),
            path = path,
            // the callers read size as the time (DATE_ADDED is in seconds) and dateAdded as the bytes
            size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)) * 1000L,
            mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)),
            dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)),
            thumbnailPath = path,
            bucketName = bucket,
            albumName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
        )
    }

    /**
     * The images of the folder [folderName] (every folder when it is empty), newest first, page [page]
     * (counted from 1) of [pageSize] rows.
     */
    fun queryEntries(context: Context, folderName: String, page: Int, pageSize: Int): List<MediaItem2> {
        val result = mutableListOf<MediaItem2>()
        val selection = if (folderName.isNotEmpty()) "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?" else null
        val selectionArgs = if (folderName.isNotEmpty()) arrayOf(folderName) else null
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
        val skip = (page.coerceAtLeast(1) - 1).toLong() * pageSize
        val cursor = context.applicationContext.contentResolver
            .query(contentUri(), projection, selection, selectionArgs, sortOrder) ?: return result
        cursor.use { c ->
            if (skip > 0 && !c.moveToPosition((skip - 1).coerceAtMost(Int.MAX_VALUE.toLong()).toInt())) {
                return result
            }
            while (result.size < pageSize && c.moveToNext()) {
                val item = readEntry(context, c) ?: continue
                if (item.isImage && File(item.path!!).exists()) {
                    result.add(item)
                }
            }
        }
        return result
    }

    /** Copies the image at [srcPath] into DCIM and registers the copy in the images table. */
    open fun saveToGallery(context: Context, srcPath: String): Boolean {
        val src = File(srcPath)
        if (!src.exists()) return false
        val desFile = File(FileUtils2.getDcimPath(), FileUtils2.getFileName(srcPath))
        desFile.parentFile?.mkdirs()
        if (!FileUtils2.copyFile(srcPath, desFile.absolutePath)) return false

        val time = System.currentTimeMillis()
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, desFile.name)
        values.put(MediaStore.Images.Media.TITLE, desFile.name)
        values.put(MediaStore.Images.Media.DATE_ADDED, time / 1000L)
        values.put(MediaStore.Images.Media.DATE_MODIFIED, time / 1000L)
        values.put(MediaStore.Images.Media.DATE_TAKEN, time)
        values.put(MediaStore.Images.Media.DATA, desFile.absolutePath)
        values.put(MediaStore.Images.Media.SIZE, desFile.length())
        context.contentResolver.insert(contentUri(), values)
        MediaScannerConnection.scanFile(context, arrayOf(desFile.path), null, null)
        return true
    }
}
