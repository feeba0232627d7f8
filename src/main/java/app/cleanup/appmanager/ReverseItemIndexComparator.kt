/*
 * Compares items by DownloadInfo.size with b passed before a, the swapped call of
 * ItemIndexComparator; a non-DownloadInfo argument throws ClassCastException.
 */
package app.cleanup.appmanager

import app.download.info.DownloadInfo
import app.common.util.CoroutineHelper
import java.util.Comparator

class ReverseItemIndexComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return CoroutineHelper.compareItems((b as DownloadInfo).size, (a as DownloadInfo).size)
    }
}
