/*
 * Builds a FolderInfo for one folder row of a video query and counts the videos in that folder. It
 * mirrors the image loader: it reads three columns from the caller's current row, then runs a
 * second query on the external videos table with a three-column projection and the folder name as
 * the single argument. Unlike the image version, it also sets folderPath, using a decoded constant
 * rather than a row value. The passed cursor is only read, never moved or closed.
 */
package app.media.scan

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.gallery.ui.model.FolderInfo
import app.util.text.StringBuildHelper

/**
 * 获取视频文件夹（目录）信息
 */
class VideoEntryLoader {

    fun getProjection(): Array<String> {
        return listOf(
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 222),
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 235),
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 94)).toTypedArray()
    }

    fun fromCursor(context: Context, cursor: Cursor): FolderInfo {
        // Each column lookup depends on the passed cursor containing that column; a missing one
        // gives index -1.
        val folderName = cursor.getString(cursor.getColumnIndex(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 196)))
        val coverPath = cursor.getString(cursor.getColumnIndex(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 132)))
        val selectionPrefix = app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 171)
        val folderPath = cursor.getString(cursor.getColumnIndex(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 222)))

        val folderInfo = FolderInfo()
        folderInfo.folderId =folderName
        folderInfo.coverPath =coverPath
        folderInfo.displayName =folderPath
        // This constant is the same for every folder and does not depend on the cursor row.
        folderInfo.folderPath =app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 167)

        // Counts the videos that belong to this folder
        val cursorTag = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, getProjection(),
            StringBuildHelper.appendDecrypted(byteArrayOf(-55, -10), 244, StringBuildHelper.newBuilder(selectionPrefix)),
            arrayOf(folderName), null
        )

        // A null result leaves count unset; use closes the cursor on both the normal and the
        // throwing path.
        cursorTag?.use { cursorTag ->
            folderInfo.count = cursorTag.count
            if (!cursorTag.isClosed) {
                cursorTag.close()
            }
        }

        return folderInfo
    }
}
