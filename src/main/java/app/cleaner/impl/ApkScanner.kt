/*
 * Finds package archive files listed by MediaStore and turns each one into a cleaner list item
 * that can later be deleted. scanPackages queries the files collection, reads a name, path and
 * size for each row, passes them to createItem, and hands each non-null item to the callback.
 * createItem reads the archive with the package manager and wraps one file entry, holding its
 * version and install state, in an item carrying the package name and icon. removeEntries deletes
 * the child paths of an item.
 */
package app.cleaner.impl

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import ad.callback.FileEntry
import ad.callback.ListItem
import app.base.di.AppComponentHolder
import app.cleaner.core.AppCleaner
import app.storage.files.FileUtils as StorageFiles
import app.util.codec.ByteStrings
import app.storage.files.FileUtils
import io.reactivex.rxjava3.functions.Consumer
import app.util.codec.StringCipher

class ApkScanner : AppCleaner() {

    /**
     * Deletes children in order, and the first exception stops the loop and returns false, so
     * entries before the failing one stay deleted; null children returns true with nothing
     * deleted.
     */
    override fun removeEntries(item: ListItem): Boolean {
        return try {
            item.children?.forEach { entry -> StorageFiles.delete(entry.path) }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns null when size is zero or negative, or when the path is not an existing regular file
     * that the package manager can parse; for example, size 0 logs and returns null before any
     * file access.
     */
    fun createItem(appName: String?, size: Long, path: String): ListItem? {
        if (size <= 0) {
            Log.d(ByteStrings.decrypt(byteArrayOf(), 192), StringCipher.decode(byteArrayOf(), 32))
            return null
        }

        val context = AppComponentHolder.baseAppComponent.application
        var packageInfo: PackageInfo? = null
        val file = FileUtils.toFile(path)
        if (file != null && file.exists() && file.isFile) {
            try {
                // getPackageArchiveInfo parses the archive at path with flags 0, and a thrown
                // exception leaves packageInfo null, which the check below turns into a null
                // result.
                packageInfo = context.packageManager?.getPackageArchiveInfo(path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (packageInfo == null) {
            Log.d(StringCipher.decode(byteArrayOf(), 132), ByteStrings.decrypt(byteArrayOf(), 196))
            return null
        }

        // An installed copy that cannot be looked up counts as not enabled.
        val description = StringBuilder().append('v')
            .append(packageInfo.versionName)
            .append(' ')
            .append(
                if (try {
                        // Looks up an installed app with the archive's package name, and its
                        // enabled flag picks which of two strings ends the description.
                        context.packageManager.getApplicationInfo(packageInfo.packageName, 0).enabled
                    } catch (e: Exception) {
                        false
                    }
                ) StringCipher.decode(byteArrayOf(), 175) else StringCipher.decode(byteArrayOf(), 158)
            )
            .toString()

        // The item always carries exactly one entry, state 0 and type 6, describing the archive
        // itself with the same path and size as the item.
        val entries = mutableListOf(
            FileEntry(
                state = 0,
                type = 6,
                path = path,
                description = description,
                size = size,
                name = ByteStrings.decrypt(byteArrayOf(), 100)
            )
        )
        
        val context2 = AppComponentHolder.baseAppComponent.application
        // Only NameNotFoundException is caught here, and icon is also null when applicationInfo is
        // null.
        val icon = try { packageInfo.applicationInfo?.loadIcon(context2.packageManager) } catch (e: PackageManager.NameNotFoundException) { null }
        return ListItem(
            type = 5,
            label = appName,
            description = packageInfo.packageName,
            icon = icon,
            size = size,
            subentriesAt = entries
        )
    }

    /**
     * Returns false only when the query yields no cursor; any other exception is printed and the
     * method still returns true.
     */
    override fun scanPackages(itemCallback: Consumer<ListItem>): Boolean {
        var cursor: Cursor? = null
        return try {
            val uri = MediaStore.Files.getContentUri(StringCipher.decode(byteArrayOf(), 14))
            val projection = emptyArray<String>()
            val selection = StringCipher.decode(byteArrayOf(), 130)
            cursor = AppComponentHolder.baseAppComponent.application.contentResolver.query(uri, projection, selection, emptyArray(), null)

            if (cursor == null) {
                Log.i(ByteStrings.decrypt(byteArrayOf(), 113), ByteStrings.decrypt(byteArrayOf(), 90))
                return false
            }
            // getColumnIndexOrThrow throws if a column is absent, which the outer catch turns into
            // true with no items delivered.
            val nameIndex = cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 157))
            val pathIndex = cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 232))
            val sizeIndex = cursor.getColumnIndexOrThrow(ByteStrings.decrypt(byteArrayOf(), 238))
            while (cursor.moveToNext()) {
                val name = cursor.getString(nameIndex)
                val path = cursor.getString(pathIndex)
                val size = cursor.getLong(sizeIndex)
                Log.i(
                    StringCipher.decode(byteArrayOf(), 248),
                    ByteStrings.decrypt(byteArrayOf(), 18) + name +
                        ByteStrings.decrypt(byteArrayOf(), 118) + path +
                        StringCipher.decode(byteArrayOf(), 71) + size
                )
                try {
                    // A failure in createItem or in the callback ends the scan at that row but
                    // still reports true.
                    createItem(name, size, path)?.let { itemCallback.accept(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return true
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        } finally {
            // Runs on every exit, including the early returns inside the loop and after a null
            // cursor.
            cursor?.close()
        }
    }

    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is unused.
            ByteStrings.decrypt(byteArrayOf(), 137)
        }
    }
}
