/*
 * Runs the same junk lookup and scan as the multi-package scanner, but for one package name given
 * at construction. Unlike that scanner, it still calls the callback once, with a placeholder item,
 * when the repository returns no entries. The callback is not called when the name is empty.
 */
package app.cleaner.impl

import android.os.Build
import android.util.Log
import ad.callback.ListItem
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
 * Single package junk scanner
 */
class SinglePackageScanner(@JvmField var packageName: String, context: String) : AppCleaner() {

    /**
     * An exception stops deletion partway and returns false. Deletions that already happened are
     * kept, and null children return true.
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
        // An empty name returns false right away, without querying or calling the callback.
        if (packageName.isNullOrEmpty()) {
            return false
        }
        val packageNames = listOf(packageName)

        val result = JunkRepository.instance.queryItems(packageNames)
        // The logged size reads "null" when the repository returns null.
        Log.i("${StringCodec.decode(byteArrayOf(), 95)}$packageName", "${StringCodec.decode(byteArrayOf(), 131)}${result?.size}")

        if (result.isNullOrEmpty()) {
            Log.e("${StringCodec.decode(byteArrayOf(), 235)}$packageName", StringDecoder.decode(byteArrayOf(), 149))
            // The placeholder has zero size and no icon, so the caller still gets a result even
            // though the method returns false.
            callback.accept(ListItem(title = "", description = "", icon = null, size = 0L, extra = null))
            return false
        }
        val groupedItems = AppGrouper.groupApps(packageNames, result)
        // The helper is chosen the same way as in the multi-package scanner: DocumentTreeScanner
        // from Android R on, JunkScanner before that.
        sdkHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentTreeScanner()
        } else {
            JunkScanner()
        }

        sdkHelper.invoke(groupedItems, onScanCompleted = callback)
        return true
    }

    /**
     * This is assigned only after a non-empty lookup, so reading it earlier throws.
     */
    lateinit var sdkHelper: ScanListener
}
