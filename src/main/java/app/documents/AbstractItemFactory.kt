/*
 * Base for scanners that build file entries from cached item details, with shared flags a caller
 * uses to stop a scan or skip the next one.
 */
package app.documents

import android.net.Uri
import ad.callback.FileEntry
import app.cache.model.ItemDetail
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractItemFactory : ScanListener {
    val running = AtomicBoolean(true)
    val skipNextScan = AtomicBoolean(false)

    fun createItem(key: String, item: ItemDetail, path: String, size: Long, groupIndex: Int, uri: Uri?): FileEntry {
        // Missing width, height or label fall back to 0, 0 and the empty string.
        val width = item.width ?: 0
        val height = item.height ?: 0
        val extValue = item.label ?: ""
        return FileEntry(key, width, height, "", extValue, 0L, size, path, null, groupIndex, uri)
    }
}
