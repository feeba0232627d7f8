package app.cleanup.appmanager

import app.download.info.DownloadInfo

/**
 * Comparator for ascending size order.
 * Sorts apps from smallest to largest file size.
 */
class AscendingComparator : Comparator<DownloadInfo> {
    override fun compare(first: DownloadInfo, second: DownloadInfo): Int {
        return compareValues(first.fileSize, second.fileSize)
    }
}
