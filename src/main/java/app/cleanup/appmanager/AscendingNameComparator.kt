package app.cleanup.appmanager

import app.download.info.DownloadInfo

/**
 * Comparator for ascending preference order.
 * Sorts apps from the lowest to the highest preference value.
 */
class AscendingNameComparator : Comparator<DownloadInfo> {
    override fun compare(first: DownloadInfo, second: DownloadInfo): Int {
        return compareValues(first.getPreference(), second.getPreference())
    }
}
