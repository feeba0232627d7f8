/*
 * Finds junk for every installed non-system package except this app's own. It asks JunkRepository
 * for entries matching those package names, groups the entries per app with AppGrouper, and passes
 * the groups to a scanner chosen by platform version, which reports results through the callback.
 * Removal walks an item's children and deletes the path held in each child's description.
 */
package app.cleaner.impl

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import ad.callback.ListItem
import app.base.di.AppComponentHolder
import app.cleaner.core.AppCleaner
import app.documents.DocumentTreeScanner
import app.documents.JunkScanner
import app.documents.ScanListener
import app.junk.executor.AppGrouper
import app.junk.scan.cache.JunkRepository
import app.storage.files.FileUtils
import app.util.codec.StringCodec
import io.reactivex.rxjava3.functions.Consumer
import app.util.codec.StringDecoder

/**
 * Junk scanner over all user-installed packages except this app.
 */
class PackageScanner : AppCleaner() {

    /**
     * If any delete throws, the method stops there and returns false, but files already deleted
     * stay deleted. An item with null children returns true.
     */
    override fun removeEntries(item: ListItem): Boolean {
        return try {
            item.children?.forEach { entry -> FileUtils.delete(entry.description) }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun scanPackages(callback: Consumer<ListItem>): Boolean {
        val context = AppComponentHolder.baseAppComponent.getApplication()
        // A package is kept only if it has applicationInfo, is not this app, and does not have the
        // FLAG_SYSTEM bit set in its flags.
        val packages = context.packageManager.getInstalledPackages(0).filterNotNull().filter {
            it.applicationInfo != null && it.packageName != context.packageName && (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0
        }
        val packageNames = packages.map { it.packageName }

        val queryItems = JunkRepository.instance.queryItems(packageNames)
        // When nothing is found, the method returns false and never calls the callback.
        if (queryItems.isNullOrEmpty()) {
            Log.e(StringCodec.decode(byteArrayOf(), 4), StringDecoder.decode(byteArrayOf(), 62))
            return false
        }
        val groupedItems = AppGrouper.groupApps(packageNames, queryItems)

        // Android R and later use DocumentTreeScanner, and older versions use JunkScanner. A new
        // helper replaces the old one on each call.
        sdkHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DocumentTreeScanner() else JunkScanner()
        sdkHelper.invoke(groupedItems, onScanCompleted = callback)
        return true
    }

    /**
     * This is set only inside scanPackages, so reading it before a successful scan throws.
     */
    lateinit var sdkHelper: ScanListener
}
