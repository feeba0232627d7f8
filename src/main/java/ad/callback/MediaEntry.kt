package ad.callback

import android.net.Uri

/**
 * A file found on storage: [id] is its last-modified time, [uri] its path, [size] its length in bytes, [ext] its
 * extension, [name] its file name and [contentUri] its document URI when it was found through the storage access
 * framework. [lastModified] and [path] are the same values under their plain names.
 */
class MediaEntry @JvmOverloads constructor(
    val id: Long,
    val uri: String,
    val size: Long,
    val ext: String? = null,
    name: String? = null,
    val contentUri: Uri? = null,
) {
    /** The file name; taken from [uri] when not given. */
    val name: String = name ?: uri.substringAfterLast('/')

    val lastModified: Long
        get() = id

    val path: String
        get() = uri

    /** The entry's path, under the name the junk scanner reads. */
    val title: String
        get() = uri

    override fun toString(): String = "MediaEntry(path=$uri, size=$size, lastModified=$id)"
}
