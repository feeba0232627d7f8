/*
 * Builds a FolderInfo for one folder row of an image query and fills in how many images that
 * folder holds. getProjection supplies the columns for a second query against the external images
 * table. fromCursor reads three columns from the caller's current row, then runs that query with
 * the folder name as its only selection argument and stores the row count. The caller owns and
 * positions the passed cursor; fromCursor reads it but never moves or closes it.
 */
package app.media.scan

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.gallery.ui.model.FolderInfo
import app.util.codec.DataBuilder
import app.util.text.StringBuildHelper

/**
 * 获取文件夹（目录）信息
 */
class ImageEntryLoader {

    /**
     * The column names come from the decoder at call time, so each call builds a fresh
     * four-element array.
     */
    fun getProjection(): Array<String> {
        return listOf(
            DataBuilder.decodeByteArray(byteArrayOf(), 89),
            DataBuilder.decodeByteArray(byteArrayOf(), 251),
            DataBuilder.decodeByteArray(byteArrayOf(), 224),
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 85)).toTypedArray()
    }

    /**
     * Columns are found with getColumnIndex, so the passed cursor must include every requested
     * column or the lookup yields -1.
     */
    fun fromCursor(context: Context, cursor: Cursor): FolderInfo {
        val folderName = cursor.getString(cursor.getColumnIndex(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 95)))
        val coverPath = cursor.getString(cursor.getColumnIndex(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 148)))
        val selectionPrefix = app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 236)
        val folderPath = cursor.getString(cursor.getColumnIndex(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 75)))

        val folderInfo = FolderInfo()
        folderInfo.folderId =folderName
        folderInfo.coverPath =coverPath
        // The value read into folderPath is stored as displayName, and folderInfo.folderPath is
        // not set in this method.
        folderInfo.displayName =folderPath

        // Counts the images that belong to this folder
        val cursorTag = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, getProjection(),
            StringBuildHelper.appendDecoded(byteArrayOf(), 252, StringBuildHelper.newBuilder(selectionPrefix)),
            arrayOf(folderName), null
        )

        // query can return null, in which case count is left unset; use closes the cursor even if
        // reading count throws.
        cursorTag?.use { cursorTag ->
            folderInfo.count = cursorTag.count
            if (!cursorTag.isClosed) {
                cursorTag.close()
            }
        }

        return folderInfo
    }
}
