package app.cleanup.appmanager

import app.download.info.DownloadInfo

/**
 * Comparator for descending preference order.
 * Sorts apps from the highest to the lowest preference value.
 */
class DescendingComparator : Comparator<DownloadInfo> {
    override fun compare(first: DownloadInfo, second: DownloadInfo): Int {
        return compareValues(second.getPreference(), first.getPreference())
    }
}
