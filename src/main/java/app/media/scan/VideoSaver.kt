/*
 * Turns video rows into MediaItem2 values and copies a video file into a DCIM location,
 * registering it with MediaStore. getVideoUri picks the videos table by API level, and it backs
 * contentUri, videoUri and the insert in saveVideo. saveVideo first copies the file, then inserts
 * a row describing the copy, logs the returned URI and asks the media scanner to scan the new
 * path, with VideoScanListener as the callback. The companion init calls the decoder once when the
 * class loads.
 */
package app.media.scan

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.gallery.ui.model.MediaItem2
import app.storage.files.FileUtils2
import app.util.codec.DataBuilder
import java.io.File

open class VideoSaver {
    companion object {
        init {
            // Runs the string decoder once when the class is loaded
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 200)
        }
    }

    /**
     * On Android 10 (Q) and later the URI comes from getContentUri with a decoded volume name;
     * older versions use EXTERNAL_CONTENT_URI.
     */
    fun getVideoUri(): Uri{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 228))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }

    /** The videos table, as [getVideoUri]. */
    fun contentUri(): Uri = getVideoUri()

    /** The videos table, as [getVideoUri], read as a property. */
    val videoUri: Uri
        /**
         * Without the JvmName, this getter would compile to getVideoUri() and clash with the
         * function of the same signature.
         */
        @JvmName("videoUriValue") get() = getVideoUri()

    /**
     * bucketId, read as a string, and dateModified, read as a long, use identical decoder
     * arguments, so both come from the same column.
     */
    open fun fromCursor(context: Context, cursor:Cursor) :MediaItem2{
        val id = cursor.getLong(cursor.getColumnIndex(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 221)))
        val displayName = cursor.getString(cursor.getColumnIndex(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 226)))
        val path =cursor.getString(cursor.getColumnIndex(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 106)))
        val folderPath = cursor.getString(cursor.getColumnIndex(DataBuilder.decodeByteArray(byteArrayOf(), 228)))
        val bucketId = cursor.getString(cursor.getColumnIndex(DataBuilder.decodeByteArray(byteArrayOf(), 138)))

        val mimeType = cursor.getString(cursor.getColumnIndex(DataBuilder.decodeByteArray(byteArrayOf(), 187)))
        val dateModified = cursor.getLong(cursor.getColumnIndex(DataBuilder.decodeByteArray(byteArrayOf(), 138)))
        val size = cursor.getLong(cursor.getColumnIndex(DataBuilder.decodeByteArray(byteArrayOf(), 216)))

        // MediaItem2 takes its arguments by position, so this order has to match its constructor.
        val mediaItem2 = MediaItem2(id, displayName, path, dateModified,mimeType,size, folderPath,bucketId)

        return mediaItem2
    }

    /**
     * Returns true whenever it finishes without throwing; the inserted URI, which may be null, is
     * only logged.
     */
    open fun saveVideo(context: Context, srcPah :String): Boolean {
        val contentObserver = context.contentResolver

        val fileName = FileUtils2.getFileName(srcPah)
        // The destination is the DCIM path, then a decoded segment, then the source file's own
        // name.
        val desPath =   FileUtils2.getDcimPath() + DataBuilder.decodeByteArray(byteArrayOf(), 231) + fileName
        val desFile = File(desPath)

        // The copy runs before desFile.length() is read below, so the stored size is that of the
        // copied file.
        FileUtils2.copyFile(srcPah, desFile.absolutePath)

        // A single millisecond timestamp feeds all three time columns, so they agree.
        val time = System.currentTimeMillis()

        val values =  ContentValues()
        values.put(DataBuilder.decodeByteArray(byteArrayOf(), 153),desFile.name)
        values.put(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 255), desFile.name)
        values.put(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 108), app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 59))
        values.put(DataBuilder.decodeByteArray(byteArrayOf(), 203), time)
        values.put(DataBuilder.decodeByteArray(byteArrayOf(), 166), time)
        values.put(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 181), time)
        values.put(DataBuilder.decodeByteArray(byteArrayOf(), 161), desFile.absolutePath)

        values.put(DataBuilder.decodeByteArray(byteArrayOf(), 207), desFile.length())

        val uri = contentObserver.insert(getVideoUri(), values)

        Log.d(DataBuilder.decodeByteArray(byteArrayOf(), 124), DataBuilder.decodeByteArray(byteArrayOf(), 127) + uri)

        // The scan runs after the insert, with an empty MIME type array, and VideoScanListener
        // receives the result.
        MediaScannerConnection.scanFile(context, arrayOf(desFile.path), arrayOf(),
            VideoScanListener
        )
        return true
    }
}
