/*
 * Compares items by DownloadInfo.fileSize, passing b before a to CoroutineHelper.compareItems,
 * which is the same call ReverseItemNameComparator makes.
 */
package app.cleanup.appmanager

import app.download.info.DownloadInfo
import app.common.util.CoroutineHelper
import java.util.Comparator

class ItemNameDescComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return CoroutineHelper.compareItems((b as DownloadInfo).fileSize, (a as DownloadInfo).fileSize)
    }
}
