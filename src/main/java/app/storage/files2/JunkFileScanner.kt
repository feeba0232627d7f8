/*
 * Walks one folder under external storage, takes the child directories whose names fully match a
 * decoded regular expression, and in each one looks for a subdirectory with a decoded name. A
 * regular file directly inside such a subdirectory is kept when its absolute path contains either
 * of two decoded markers or ends with one of five decoded suffixes. Each kept file becomes a
 * MediaEntry built from its modified time, path and length. These entries then become FileEntry
 * children of a single ListItem, whose id is set to their summed size, and that item goes to the
 * callback once.
 */
package app.storage.files2

import ad.callback.FileEntry
import ad.callback.ListItem
import ad.callback.MediaEntry
import ad.callback.NameValuePair
import app.cleaner.core.AppCleaner
import app.gallery.ui.model.MediaItem2
import app.storage.files.FileUtils
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecryptor
import java.io.File
import java.util.regex.Pattern
import kotlin.random.Random
import io.reactivex.rxjava3.functions.Consumer

class JunkFileScanner : AppCleaner() {
    /**
     * Always returns true and calls the callback exactly once, even when nothing matches. In that
     * case the item carries a size of 0 and an empty children list.
     */
    override fun scanPackages(callback: Consumer<ListItem>): Boolean {
        // Built before the scan starts; its id and children are assigned only after all files are
        // collected.
        val listItem = ListItem(3, StringDecoder.decode(byteArrayOf(), 37), StringDecoder.decode(byteArrayOf(), 225), null, 0, NameValuePair(ByteStringDecryptor.decrypt(byteArrayOf(), 129), StringDecoder.decode(byteArrayOf(), 224)), null, 0)
        val arrayList = ArrayList<MediaEntry>()
        // Null stands for a missing parent folder, while an empty list means the folder exists but
        // no child matched or it could not be listed.
        var arrayList2: ArrayList<String>? = ArrayList<String>()
        // The parent path is the external storage path followed by a decoded segment; each
        // candidate path below is built from it by adding '/' and the child name.
        val parentPath = StringBuildHelper.appendDecodedToString(
            byteArrayOf(),
            48,
            StringBuildHelper.newBuilderOf(FileUtils.getExternalStoragePath())
        )
        val parentFolder = File(parentPath)
        if (!parentFolder.exists()) {
            arrayList2 = null
        } else {
            // File.listFiles returns null when the folder cannot be listed; arrayList2 then stays
            // an empty list rather than null.
            val listFiles = parentFolder.listFiles()
            if (listFiles != null) {
                val fileRegex = StringDecoder.decode(byteArrayOf(), 81)
                for (file in listFiles) {
                    // Pattern.matches requires the whole name to match the expression, not just a
                    // part of it, and it compiles the pattern again for every child.
                    if (Pattern.matches(fileRegex, file.name) && file.exists() && file.isDirectory) {
                        arrayList2?.add(
                            StringBuildHelper.newBuilderChar(parentPath, '/')
                                .append(file.name)
                                .toString()
                        )
                    }
                }
            }
        }
        if (arrayList2 != null) {
            for (path in arrayList2) {
                val directory = File(path)
                // Each candidate is checked again for existence, readability and type, because it
                // is reopened only from its string path.
                if (directory.exists() && directory.canRead() && directory.isDirectory) {
                    val directoryContent = directory.listFiles()
                    if (directoryContent != null) {
                        for (content in directoryContent) {
                            // Only a subdirectory whose name equals one decoded name is entered,
                            // and only one level deep, so files nested further inside it are never
                            // scanned.
                            if (content.isDirectory && content.name == ByteStringDecryptor.decrypt(byteArrayOf(), 201)) {
                                val files = content.listFiles()
                                if (files != null) {
                                    for (file2 in files) {
                                        // Only regular files are considered; directories inside
                                        // the subdirectory are skipped.
                                        if (file2.isFile) {
                                            // A file is kept when its path contains one of two markers or ends with one of five suffixes
                                            var pathContainsMarker = file2.absolutePath.contains(ByteStringDecryptor.decrypt(byteArrayOf(), 246), false)
                                            // The second marker is tested only when the first is
                                            // absent, and any marker match skips the suffix tests
                                            // entirely.
                                            if (!pathContainsMarker) {
                                                pathContainsMarker = file2.absolutePath.contains(ByteStringDecryptor.decrypt(byteArrayOf(), 108), false)
                                            }
                                            if (!pathContainsMarker) {
                                                val filename = file2.absolutePath
                                                // The suffix checks are case-sensitive because
                                                // ignoreCase is false, and the chain stops at the
                                                // first suffix that matches.
                                                val pathHasSuffix =
                                                    if (filename.endsWith(
                                                            StringDecoder.decode(byteArrayOf(), 12),
                                                            false
                                                        )
                                                    ) {
                                                        true
                                                    } else if (filename.endsWith(
                                                            StringDecoder.decode(byteArrayOf(), 182),
                                                            false
                                                        )
                                                    ) {
                                                        true
                                                    } else if (filename.endsWith(
                                                            ByteStringDecryptor.decrypt(byteArrayOf(), 200),
                                                            false
                                                        )
                                                    ) {
                                                        true
                                                    } else if (filename.endsWith(
                                                            ByteStringDecryptor.decrypt(byteArrayOf(), 178),
                                                            false
                                                        )
                                                    ) {
                                                        true
                                                    } else if (filename.endsWith(
                                                            ByteStringDecryptor.decrypt(byteArrayOf(), 231),
                                                            false
                                                        )
                                                    ) {
                                                        true
                                                    } else {
                                                        false
                                                    }
                                                // With neither a marker nor a suffix, continue moves
                                                // to the next file without adding this one.
                                                if (!pathHasSuffix) {
                                                    continue
                                                }
                                            }
                                            // Gets the modified time, absolute path and length in
                                            // bytes from the file; the loop below reads id, size
                                            // and title back from each entry.
                                            arrayList.add(
                                                MediaEntry(
                                                    file2.lastModified(),
                                                    file2.absolutePath,
                                                    file2.length()
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val arrayList3 = ArrayList<FileEntry>()
        var totalSize = 0L
        // Every entry becomes a FileEntry with the same label and description. Its nested
        // MediaItem2 gets a random id in 1..Long.MAX_VALUE, so these ids differ from one scan to
        // the next.
        for (mediaEntry in arrayList) {
            val label = ByteStringDecryptor.decrypt(byteArrayOf(), 105)
            val description = ByteStringDecryptor.decrypt(byteArrayOf(), 66)
            arrayList3.add(
                FileEntry(
                    null,
                    0,
                    3,
                    label,
                    description,
                    mediaEntry.id,
                    mediaEntry.size,
                    mediaEntry.title,
                    MediaItem2(
                        (1L..Long.MAX_VALUE).random(Random.Default),
                        null,
                        mediaEntry.title,
                        null,
                        ByteStringDecryptor.decrypt(byteArrayOf(), 210)
                    )
                )
            )
            // Sizes are summed as a Long; for example, files of 1024 and 2048 bytes give 3072.
            totalSize += mediaEntry.size
        }
        // The item's id field holds the total byte count of all kept files.
        listItem.id = totalSize
        listItem.children = arrayList3
        // The result is delivered on the calling thread before the method returns.
        callback.accept(listItem)
        return true
    }

    /**
     * Returns true for any item without reading it or touching the file system.
     */
    override fun removeEntries(listItem: ListItem): Boolean {
        return true
    }
}
