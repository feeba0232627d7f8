/*
 * Loads media rows from the platform content resolver into MediaItem2 lists, keeping only rows
 * that read as an image or a video with a positive dateAdded. queryItems takes its URI, projection
 * and row reader from the queryHelper field, while queryItemsFallback builds its own projection
 * and reads rows through valueConverter. Both methods apply the same folder-filter rule and catch
 * any exception into a debug log. Each returns the rows it collected before a failure. One lazily
 * built instance is kept in the companion.
 */
package app.gallery.ui

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import app.gallery.ui.model.MediaItem2
import app.media.scan.ImageEntryLoader
import app.media.scan.MediaIndexer
import app.media.scan.VideoEntryLoader
import app.media.scan.VideoSaver
import kotlin.LazyThreadSafetyMode
import kotlin.io.use
import app.util.codec.StringDecoder
import app.util.codec.ByteStringDecryptor

/**
 * The four collaborators are public mutable fields, so a caller can replace one before running a
 * query.
 */
class MediaQuery {
    @JvmField
    var queryHelper = MediaIndexer()
    @JvmField
    var valueConverter = VideoSaver()
    @JvmField
    var rowParser = ImageEntryLoader()
    @JvmField
    var cursorMapper = VideoEntryLoader()

    companion object {
        // LazyThreadSafetyMode.NONE does no synchronization, so a single instance is only certain
        // when the first read happens on one thread.
        val instance by lazy(LazyThreadSafetyMode.NONE) { MediaQuery() }

        init {
            // Decrypts entry 123 on class load; the result is not used.
            ByteStringDecryptor.decrypt(byteArrayOf(), 123)
        }
    }

    fun queryItems(
        context: Context,
        folderName: String,
        offset: Int,
        pageSize: Int
    ): List<MediaItem2> {
        val result = mutableListOf<MediaItem2>()
        val queryHelper2 = queryHelper
        val uri = queryHelper2.contentUri
        val projection = queryHelper2.projection
        // The text "-2147483648" means no folder filter: selection and selectionArgs stay null and
        // every row under the URI is queried.
        val useFolder = folderName != "-2147483648"
        val selection = if (useFolder) StringDecoder.decryptString(byteArrayOf(), 3) else null
        // The folder name goes in as a bound argument rather than being joined into the selection
        // text.
        val selectionArgs = if (useFolder) arrayOf(folderName) else null
        val sortOrder = StringDecoder.decryptString(byteArrayOf(), 47)

        try {
            val applicationContext = context.applicationContext
            val resolver = applicationContext.contentResolver
            val cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder)
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // readEntry can return null for a row; that row is skipped and the loop moves
                    // on.
                    val item = queryHelper2.readEntry(context, cursor)
                    if (item == null) continue

                    // Rows marked as neither image nor video, or with a dateAdded of zero or less,
                    // are left out.
                    if (item.isImage || item.isVideo) {
                        if (item.dateAdded > 0L) {
                            result.add(item)
                        }
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            val tag = ByteStringDecryptor.decrypt(byteArrayOf(), 31)
            val message = StringDecoder.decryptString(byteArrayOf(), 173)
            Log.d(tag, message + e.message)
        }
        return result
    }

    fun queryItemsFallback(
        context: Context,
        folderName: String,
        offset: Int,
        pageSize: Int
    ): List<MediaItem2> {
        val result = mutableListOf<MediaItem2>()
        val applicationContext = context.applicationContext
        val contentResolver = applicationContext.contentResolver
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // Uses the same no-filter rule as queryItems.
        if (folderName != "-2147483648") {
            selection = ByteStringDecryptor.decrypt(byteArrayOf(), 170)
            selectionArgs = arrayOf(folderName)
        }
        // Nine columns are named here instead of coming from a helper's projection.
        val projection = arrayOf(
            StringDecoder.decryptString(byteArrayOf(), 218),
            ByteStringDecryptor.decrypt(byteArrayOf(), 158),
            ByteStringDecryptor.decrypt(byteArrayOf(), 189),
            ByteStringDecryptor.decrypt(byteArrayOf(), 13),
            StringDecoder.decryptString(byteArrayOf(), 220),
            StringDecoder.decryptString(byteArrayOf(), 135),
            ByteStringDecryptor.decrypt(byteArrayOf(), 88),
            ByteStringDecryptor.decrypt(byteArrayOf(), 250),
            StringDecoder.decryptString(byteArrayOf(), 74)
        )
        val sortOrder = StringDecoder.decryptString(byteArrayOf(), 248)
        // This path queries valueConverter's video URI, not the URI held by queryHelper.
        val videoUri = valueConverter.videoUri

        try {
            // A null cursor returns the empty list at once, with nothing logged.
            val cursor = contentResolver.query(videoUri, projection, selection, selectionArgs, sortOrder) ?: return result
            // use closes the cursor even if reading throws; the later close is guarded by
            // isClosed.
            cursor.use { c ->
                c.moveToFirst()
                do {
                    // fromCursor's result is used directly, with no null check.
                    val item = valueConverter.fromCursor(context, c)
                    if (item.isImage || item.isVideo) {
                        if (item.dateAdded > 0) {
                            result.add(item)
                        }
                    }
                } while (c.moveToNext())
                if (!c.isClosed) {
                    c.close()
                }
            }
        } catch (e: Exception) {
            val tag = StringDecoder.decryptString(byteArrayOf(), 35)
            val message = StringDecoder.decryptString(byteArrayOf(), 212)
            Log.d(tag, message + e.message)
        }

        return result
    }
}
