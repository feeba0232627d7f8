package com.cleanup.file.util

import android.content.Context
import android.provider.MediaStore
import app.storage.files.FileUtils

/** Deletes a file and drops its row from the media store, so the media lists no longer show it. */
class FileDeleteHelper {

    /** True when the file is gone. */
    fun delete(context: Context, path: String): Boolean {
        val deleted = FileUtils.delete(path)
        try {
            context.contentResolver.delete(
                MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + "=?",
                arrayOf(path)
            )
        } catch (e: Exception) {
            // the media store keeps no row for this file, or refuses the delete
        }
        return deleted
    }
}
