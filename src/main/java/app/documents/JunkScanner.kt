/*
 * Groups cached junk records by package and keeps only the paths that exist under external storage
 * with a non-zero size. It reports one list item per package with the total size and the app icon.
 * The scan can be skipped once through skipNextScan, or stopped between packages by clearing
 * running.
 */
package app.documents

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import ad.callback.FileEntry
import ad.callback.ListItem
import app.cleaner.core.api.util.ItemSelector as ItemPathResolver
import app.base.di.AppComponentHolder
import app.cache.model.ItemDetail
import app.storage.files.FileUtils
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class JunkScanner : AbstractItemFactory() {
    companion object {
        init {
            // Runs the string decoder once when the class is loaded; the result is not kept.
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 55)
        }
    }

    override fun deliverResults(results: Map<String, List<ItemDetail>>, type: Int, callback: Consumer<ListItem>) {
        // A set skip flag swallows exactly one call, because it is reset here and the next call
        // scans normally.
        if (skipNextScan.get()) {
            skipNextScan.set(false)
            return
        }
        running.set(true)
        val rootPath = FileUtils.getExternalStoragePath()
        // With no external storage root no path can be resolved, so only an error is logged and
        // callback receives nothing.
        if (rootPath.isEmpty()) {
            Log.e(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 125),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 115)
            )
            return
        }
        for ((pkgName, items) in results) {
            if (!running.get()) return
            var groupSize = 0L
            var name = ""
            val files = ArrayList<FileEntry>()
            for (item in items) {
                // The label comes from the first item with a non-null kind; a null kind leaves it
                // empty, so the next item is tried.
                if (name.isEmpty()) {
                    name = item.kind ?: ""
                }
                // Items whose relative path resolves to null or empty are skipped.
                val safeFileParts = ItemPathResolver.selectNonEmpty(item)?.takeIf { it.isNotEmpty() } ?: continue
                val file = File(rootPath, safeFileParts)
                if (file.exists()) {
                    val size = if (file.isDirectory) {
                        FileUtils.computeSize(file)
                    } else {
                        if (file.exists() && file.isFile) file.length() else 0L
                    }
                    // Zero-byte files and empty directories are left out of both the children and
                    // groupSize.
                    if (size > 0L) {
                        val entry = createItem(pkgName, item, file.path, size, type, null)
                        files.add(entry)
                        groupSize += size
                    }
                }
            }
            val component = AppComponentHolder.baseAppComponent
            val context = component.application
            var icon: Drawable? = null
            // A package that is not installed still yields an item, only without an icon.
            try {
                val info = context.packageManager.getPackageInfo(pkgName, 0)
                icon = info.applicationInfo?.loadIcon(context.packageManager)
            } catch (ignored: PackageManager.NameNotFoundException) { }
            callback.accept(ListItem(label = name, description = pkgName, icon = icon, size = groupSize, children = files, type = type))
        }
    }
}
