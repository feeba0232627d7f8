/*
 * Finds files under the external storage root whose names end with a decoded suffix and turns each
 * one into an AppEntry. scanApks builds the root path, and collectFiles walks it depth-first with
 * an ApkFileFilter, which lets directories through so the walk can go deeper. Each file found is
 * logged and then read through ApkInfoReader for its label, icon and package name. When
 * ApkInfoReader returns null for a file, the entry keeps an empty label, an empty package name and
 * a null icon, but still gets its path, size and modification time.
 */
package app.apk.scan

import android.content.Context
import android.os.Environment
import app.ads.util.AdLogger
import app.base.di.AppComponentHolder
import app.common.util.android.file.apk.ApkInfoReader
import app.util.format.SizeFormatter
import app.pages.dao.AppEntry
import app.util.codec.ByteStringDecoder
import java.io.File
import java.io.FileFilter
import app.util.codec.StringDecoder

object ApkScanner {
    init {
        StringDecoder.decrypt(byteArrayOf(), 165)
    }

    fun scanApks(): List<AppEntry> {
        val files = mutableListOf<File>()
        // If storage is not mounted, the root is a File with an empty path, and collectFiles adds
        // nothing unless that File exists.
        val externalPath = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalDir = Environment.getExternalStorageDirectory()
            externalDir.absolutePath
        } else {
            ""
        }
        val root = File(externalPath)
        collectFiles(files, root, ApkFileFilter(StringDecoder.decrypt(byteArrayOf(), 120)))
        return files.map { file ->
            AdLogger.warn(StringDecoder.decrypt(byteArrayOf(), 154), ByteStringDecoder.decryptString(byteArrayOf(), 122) + file.path)
            val path = file.path
            val labelContext = AppComponentHolder.baseAppComponent.getApplication()
            // getApplicationInfo is called separately for the label, the icon and the package
            // name, so each field falls back on its own when the lookup returns null.
            val label = ApkInfoReader.getApplicationInfo(labelContext, path)?.let {
                labelContext.packageManager.getApplicationLabel(it).toString()
            }.orEmpty()
            val iconContext = AppComponentHolder.baseAppComponent.getApplication()
            val icon = ApkInfoReader.getApplicationInfo(iconContext, path)?.let {
                iconContext.packageManager.getApplicationIcon(it)
            }
            val packageContext = AppComponentHolder.baseAppComponent.getApplication()
            val packageName = ApkInfoReader.getApplicationInfo(packageContext, path)?.packageName.orEmpty()
            val size = file.length()
            val formattedSize = SizeFormatter.format(file.length())
            AppEntry(label, packageName, path, file.lastModified(), icon, size, formattedSize)
        }
    }

    /**
     * Adds every regular file it reaches, even one the filter would reject, so a root that is
     * itself a file is added as is. Null or missing entries are skipped. Children come from
     * listFiles(filter), so only accepted names are visited, in the order listFiles returns them.
     */
    fun collectFiles(result: MutableList<File>, file: File?, filter: FileFilter) {
        file ?: return
        if (!file.exists()) return
        if (file.isFile) {
            result.add(file)
            return
        }
        val children = file.listFiles(filter)
        // listFiles returns null for an unreadable directory, and then that subtree adds nothing.
        children?.forEach { child ->
            collectFiles(result, child, filter)
        }
    }

    fun delete(context: Context, path: String) {}

    /**
     * Matches the suffix without regard to case: with suffix "xyz", "a.XYZ" is accepted and "a.xy"
     * is rejected. Null files are rejected.
     */
    class ApkFileFilter(@JvmField val suffix: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            file ?: return false
            return file.isDirectory || file.name.endsWith(suffix, ignoreCase = true)
        }
    }
}
