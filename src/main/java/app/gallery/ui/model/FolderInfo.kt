/*
 * Mutable folder record whose equality compares only folderId, with a flag for paths containing a
 * decoded marker.
 */
package app.gallery.ui.model

import android.text.TextUtils
import app.util.codec.StringDecoder

data class FolderInfo(
    var folderId: String = "",
    var coverPath: String = "",
    var count: Int = 0,
    var displayName: String = "",
    var folderPath: String = ""
) {
    val isSpecialFolder: Boolean
        get() = folderPath.contains(StringDecoder.decode(byteArrayOf(), 209))

    // Two folders are equal when their ids match
    override fun equals(other: Any?): Boolean {
        if (other != null && other is FolderInfo) {
            // Count, names and paths play no part, so two records with one id are equal.
            return TextUtils.equals(other.folderId, folderId)
        }
        // Null or a non-FolderInfo value is never equal.
        return false
    }
}
