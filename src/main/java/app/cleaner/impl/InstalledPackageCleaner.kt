/*
 * Collects installed non-system packages other than this app and sends their names to a repository
 * client to fetch matching data. It then groups the package names with that data. The grouped
 * result goes to a scanner chosen by OS version, which delivers items through the caller's
 * callback. The chosen scanner is kept in store, so that field is set only by a scan that got past
 * the fetch. removeEntries deletes the files named by an item's children.
 */
package app.cleaner.impl

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.base.di.AppComponentHolder
import ad.callback.FileEntry
import ad.callback.ListItem
import app.junk.executor.AppGrouper
import app.cleaner.core.AppCleaner
import app.storage.files.FileUtils
import app.junk.scan.cache.JunkRepository
import app.documents.DocumentTreeScanner
import app.documents.JunkScanner
import app.documents.ScanListener
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder
import java.util.ArrayList
import io.reactivex.rxjava3.functions.Consumer

class InstalledPackageCleaner() : AppCleaner() {

    lateinit var store: ScanListener

    /**
     * A null children list still returns true. An exception from any delete stops the loop and
     * returns false, and entries already deleted stay deleted.
     */
    override fun removeEntries(listItem: ListItem): Boolean {
        val deleted = try {
            listItem
                .children
                ?.forEach { entry: FileEntry ->
                    FileUtils.delete(
                        entry.description,
                    )
                }
            true
        } catch (e: Exception) {
            false
        }
        return deleted
    }

    override fun scanPackages(callback: Consumer<ListItem>): Boolean {
        val context = AppComponentHolder.baseAppComponent.application
        val packages = getPackages(context)
        Log.i(StringDecoder.decode(byteArrayOf(), 213), StringDecoder.decode(byteArrayOf(), 206) + packages.size)

        val prefetched = JunkRepository.ApiClient.instance().fetchPackages(
            packageNames = packages.map {
                it.packageName
            }
        )

        Log.i(StringDecoder.decode(byteArrayOf(), 98), TextDecoder.decode(byteArrayOf(), 149) + prefetched?.size)

        // A null result and an empty list both count as failure here.
        val results = prefetched.isNullOrEmpty()

        if (results) {
            Log.e(TextDecoder.decode(byteArrayOf(), 124), TextDecoder.decode(byteArrayOf(), 203))
            // Returning here skips the assignment below, so store keeps any earlier scanner or
            // stays unset.
            return false
        }
        val groupedPackages = AppGrouper.groupApps(
            packages.map { it.packageName },
            prefetched
        )
        // SDK_INT 30 (R) or higher picks DocumentTreeScanner, and 29 picks JunkScanner.
        store = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> DocumentTreeScanner()
            else -> JunkScanner()
        }
        store.deliverResults(groupedPackages, callback = callback)
        return true
    }

    // Installed non-system packages, without this app itself.
    private fun getPackages(context: Context): List<PackageInfo> {
        val list = ArrayList<PackageInfo>()
        val pm = context.packageManager
        // Flags 0 requests no optional package details.
        val installedPackages = pm.getInstalledPackages(0)
        for (info in installedPackages) {
            if (info != null) {
                val applicationInfo = info.applicationInfo
                // A package whose flags include FLAG_SYSTEM gives a nonzero AND and is skipped. A
                // package with null applicationInfo is skipped as well.
                if (applicationInfo != null && info.packageName != context.packageName
                    && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
                ) {
                    list.add(info)
                }
            }
        }
        return list
    }

    companion object {
        init {
            // Decodes one string when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 60)
        }
    }

}
