/*
 * Compares elements by DownloadInfo size with the two sizes passed in swapped order, so sorting
 * with it reverses AppInstallTimeComparator's order. Elements that are not DownloadInfo throw
 * ClassCastException.
 */
package app.cleanup.appmanager

import app.common.util.CoroutineHelper
import app.download.info.DownloadInfo

class DescendingKeyComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return CoroutineHelper.compareValues((o2 as DownloadInfo).size,
            (o1 as DownloadInfo).size)
    }
}
