/*
 * Compares two items by the DownloadInfo size field, passing a before b to
 * CoroutineHelper.compareItems; a non-DownloadInfo argument throws ClassCastException at the cast.
 */
package app.cleanup.appmanager

import app.download.info.DownloadInfo
import app.common.util.CoroutineHelper
import java.util.Comparator

class ItemIndexComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return CoroutineHelper.compareItems((a as DownloadInfo).size, (b as DownloadInfo).size)
    }
}
