/*
 * Holds the metadata of one download: its name, label, icon, source url, timestamps, expected
 * size, progress, local file path, completion flag and optional checksum. The init block parses a
 * UUID, so a bad value makes construction fail. fileSize reads the real length from disk, while
 * size keeps the stored figure. getPreference looks up a stored value keyed by name. equals and
 * hashCode both use all ten properties, so instances behave as value objects.
 */
package app.download.info

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.base.context.getAppContext
import app.util.codec.StringDecoder
import java.io.File
import java.util.UUID

class DownloadInfo(
    val name: String,
    val label: String,
    val icon: Drawable,
    val url: String,
    val lastModified: Long,
    val size: Long,
    val downloadedBytes: Long,
    val localPath: String,
    val completed: Boolean,
    val checksum: String?
) {
    init {
        // Parses the embedded UUID; throws IllegalArgumentException if it is malformed.
        UUID.fromString(StringDecoder.decryptString(byteArrayOf(), 209))
    }

    /**
     * Yields 0 for an empty path without touching the file system. Otherwise it returns
     * File.length(), which is also 0 when the file is missing.
     */
    val fileSize: Long get() {
        return if (TextUtils.isEmpty(this.localPath)) {
            0
        } else {
            File(this.localPath).length()
        }
    }

    fun getPreference(): Long? {
        return AppInfoLoader.readPreference(getAppContext(), name)
    }

    override fun toString(): String {
        return "$label\n$icon\n$url\n$lastModified\n$size\n$downloadedBytes\n$localPath${completed}\n${checksum}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadInfo) return false

        if (name != other.name) return false
        if (label != other.label) return false
        if (icon != other.icon) return false
        if (url != other.url) return false
        if (lastModified != other.lastModified) return false
        if (size != other.size) return false
        if (downloadedBytes != other.downloadedBytes) return false
        if (localPath != other.localPath) return false
        if (completed != other.completed) return false
        if (checksum != other.checksum) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + lastModified.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + downloadedBytes.hashCode()
        result = 31 * result + localPath.hashCode()
        // The Boolean adds 1 or 0. checksum uses Kotlin's nullable hashCode, so null adds 0, which
        // matches equals treating two null checksums as equal.
        result = 31 * result + (if (completed) 1 else 0)
        result = 31 * result + checksum.hashCode()
        return result
    }
}
