/*
 * Path and file helpers built on java.io.File and the platform's external storage root. Path
 * builders join the storage root or fixed decoded segments with the platform separator, and return
 * an empty string when the storage check fails. Type checks compare a path's start or end against
 * decoded strings, ignoring case. The delete methods route null and empty input to false, hand
 * directories to a depth-first recursive delete, and treat paths that do not exist as already
 * deleted.
 */
package app.storage.files

import android.os.Environment
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import kotlin.text.endsWith
import kotlin.text.startsWith
import app.util.codec.ByteStringDecryptor
import java.io.File

object FileUtils {

    /**
     * Confirms the file path has external path.
     */
    fun isExternalPath(path: String): Boolean = path.startsWith(
        StringDecoder.decryptString(byteArrayOf(), 179),
        true
    )

    /**
     * Returns external storage path.
     */
    /** The root folder the app keeps its folders in: the external storage root (empty when not mounted). */
    fun rootDir(): String = getExternalStoragePath()

    fun getExternalStoragePath(): String {
        // The storage root is returned only when the reported state equals the decoded state
        // string; in any other state the result is empty.
        if (Environment.getExternalStorageState() == ByteStringDecryptor.decrypt(byteArrayOf(), 138)) {
            val storageDir = Environment.getExternalStorageDirectory()
            return storageDir.absolutePath
        }
        return ""
    }

    /**
     * Deletes the file from a path.
     */
    fun delete(path: String?): Boolean = delete(toFile(path))

    /**
     * Null and empty paths both give null, so the path overload of delete returns false for them.
     */
    fun toFile(path: String?): File? = if (path?.isNotEmpty() == true) {
        File(path)
    } else {
        null
    }

    // Sums the lengths of all files below the directory, recursively.
    fun computeSize(file: File): Long {
        // A plain file also returns 0 here, because only the lengths of the entries inside a
        // directory are counted.
        if (!file.exists() || !file.isDirectory) {
            return 0
        }
        var size = 0L
        val files: Array<File>? = file.listFiles()
        // listFiles can return null on an I/O error, in which case that directory adds nothing.
        if (files != null && files.isNotEmpty()) {
            for (subFile in files) {
                size += if (subFile.isDirectory) computeSize(subFile) else subFile.length()
            }
        }
        return size
    }

    fun deleteRecursively(fileOrDirectory: File): Boolean {
        // If the file or directory does not exist, treat as deleted.
        if (!fileOrDirectory.exists()) {
            return true
        }
        // An existing plain file returns false and is left in place; the other delete overload
        // handles plain files.
        if (!fileOrDirectory.isDirectory) {
            return false
        }
        val files: Array<File>? = fileOrDirectory.listFiles()
        if (files != null && files.isNotEmpty()) {
            // The walk stops at the first entry that fails to delete, so earlier entries stay
            // deleted. Entries that are neither files nor directories are skipped, and the final
            // delete of this directory then fails while they remain.
            for (file in files) {
                if (file.isFile) {
                    if (!file.delete()) {
                        return false
                    }
                } else if (file.isDirectory) {
                    if (!deleteRecursively(file)) {
                        return false
                    }
                }
            }
        }
        return fileOrDirectory.delete()
    }

    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (file.isDirectory) {
            return deleteRecursively(file)
        }
        // A missing path counts as deleted; an existing entry that is neither file nor directory
        // gives false.
        return !file.exists() || file.isFile && file.delete()
    }

/////////////////////////////////////////////////////////////////////////
// App Directory
/////////////////////////////////////////////////////////////////////////

    fun getAppDirectory(): String {
        val mainDir = getExternalStoragePath()
        // The result has the shape root, separator, decoded segment, separator, then the decoded
        // text appended by the helper; an empty root yields an empty string.
        val dirPath: String = if (mainDir.isNotEmpty()) {
            val builder = StringBuildHelper.newBuilderOf(mainDir).append(File.separatorChar)
                .append(StringDecoder.decryptString(byteArrayOf(), 163))
                .append(File.separatorChar)
            StringBuildHelper.appendDecodedText(byteArrayOf(), 174, builder)
        } else {
            ""
        }
        return dirPath
    }

/////////////////////////////////////////////////////////////////////////
// File Name
/////////////////////////////////////////////////////////////////////////

    fun isImageFile(path: String): Boolean {
        // Each test is a case-insensitive suffix match on the whole path against four decoded
        // suffixes.
        return (path.endsWith(StringDecoder.decryptString(byteArrayOf(), 190), true)
            || path.endsWith(ByteStringDecryptor.decrypt(byteArrayOf(), 239), true)
            || path.endsWith(StringDecoder.decryptString(byteArrayOf(), 17), true)
            || path.endsWith(StringDecoder.decryptString(byteArrayOf(), 162), true))
    }

    /**
     * Checks the file is compressed.
     */
    fun isCompressedFile(absolutePath: String): Boolean {
        return with(absolutePath) {
            // Nine decoded suffixes are checked, ignoring case; the first match ends the chain.
            this.endsWith(ByteStringDecryptor.decrypt(byteArrayOf(), 175), true)
                || this.endsWith(StringDecoder.decryptString(byteArrayOf(), 194), true)
                || this.endsWith(ByteStringDecryptor.decrypt(byteArrayOf(), 141), true)
                || this.endsWith(StringDecoder.decryptString(byteArrayOf(), 133), true)
                || this.endsWith(ByteStringDecryptor.decrypt(byteArrayOf(), 207), true)
                || this.endsWith(StringDecoder.decryptString(byteArrayOf(), 84), true)
                || this.endsWith(ByteStringDecryptor.decrypt(byteArrayOf(), 88), true)
                || this.endsWith(ByteStringDecryptor.decrypt(byteArrayOf(), 73), true)
                || this.endsWith(StringDecoder.decryptString(byteArrayOf(), 240), true)
        }
    }

    /**
     * The prefix is tested against the start of the full path string, not against the file name.
     */
    fun isHiddenFile(absolutePath: String): Boolean =
        absolutePath.startsWith(ByteStringDecryptor.decrypt(byteArrayOf(), 121), true)

    fun getDirectoryPath(folderName: String): String {
        // Built from fixed decoded segments, not from the storage root. For example, folderName
        // "docs" is placed between two separators before the decoded tail, and an empty folderName
        // leaves two adjacent separators.
        val builder = StringBuilder().append(ByteStringDecryptor.decrypt(byteArrayOf(), 241))
            .append(File.separatorChar)
            .append(ByteStringDecryptor.decrypt(byteArrayOf(), 162))
            .append(File.separatorChar).append(folderName).append(File
                .separatorChar)
        return StringBuildHelper.appendDecodedToString(byteArrayOf(), 1, builder)
    }

    fun isVideoFile(path: String): Boolean {
        // Four decoded suffixes are matched case-insensitively, the same way as in isImageFile.
        return (path.endsWith(StringDecoder.decryptString(byteArrayOf(), 35), true)
            || path.endsWith(StringDecoder.decryptString(byteArrayOf(), 214), true)
            || path.endsWith(StringDecoder.decryptString(byteArrayOf(), 67), true)
            || path.endsWith(StringDecoder.decryptString(byteArrayOf(), 126), true))
    }
}
