package app.cleanup.appmanager

import androidx.lifecycle.Observer
import app.download.info.DownloadInfo
import app.util.codec.ByteStringDecoder
import app.util.codec.StringDecoder
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Observer for search query text changes.
 * Filters the app set by label containing the query.
 * Sorts and submits the whole set when the query is empty.
 */
class QueryFilterObserver(
    val host: AppManagerFragment
) : Observer<Any?> {

    override fun onChanged(query: Any?) {
        val searchText = query as String?

        // Current app set from the ViewModel LiveData
        val allApps = host.viewModel.selectedItems.value

        // Create result collections
        val sortedApps = LinkedHashSet<DownloadInfo>()
        val filteredApps = LinkedHashSet<DownloadInfo>()

        // Apply sort and filter logic
        when {
            // No apps - submit an empty set
            allApps.isNullOrEmpty() -> {
                host.submitApps(filteredApps)
            }

            // Search query empty - sort and submit all apps
            searchText.isNullOrEmpty() -> {
                sortedApps.addAll(allApps)
                val currentSort = host.viewModel.checkedPagesFlow.value
                val isPackageSort = currentSort?.get(3) == true
                val sortKey = if (isPackageSort) {
                    ByteStringDecoder.decryptString(ByteArray(0), 195)
                } else {
                    StringDecoder.decode(ByteArray(0), 187)
                }
                host.sortApps(sortedApps, sortKey)
                host.submitApps(sortedApps)
            }

            // Filter by app label (lower-cased with Locale.CHINA)
            else -> {
                val iterator = allApps.iterator()
                while (iterator.hasNext()) {
                    val app = iterator.next() as DownloadInfo
                    val appLabel = app.label

                    val lowerLabel = appLabel.lowercase(Locale.CHINA)
                    val queryLower = searchText.lowercase(Locale.CHINA)

                    if (lowerLabel.contains(queryLower, ignoreCase = false)) {
                        filteredApps.add(app)
                    }
                }
                host.submitApps(filteredApps)
            }
        }
    }
}
