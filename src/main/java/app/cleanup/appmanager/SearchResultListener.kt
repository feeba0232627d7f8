/*
 * Observes changes to the filter key for the usage-frequency list and refreshes the host adapter
 * once per change. A missing or empty selection sends an empty set. A blank key sends the view
 * model's selected set unchanged. Otherwise only apps whose lowercased label contains the
 * lowercased key are sent, in source order.
 */
package app.cleanup.appmanager

import app.download.info.DownloadInfo
import kotlin.text.contains
import java.util.Locale

/**
 * 过滤条件改变：按名称筛选应用
 */
class SearchResultListener(val host: UseFrequencyFragment) : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(value: Any?) {
        val filterKey = value as String?
        val originAppSet: MutableSet<DownloadInfo>? = UseFrequencyFragment.getViewModel(host).selectedItems.value
        val resultFilterApp: LinkedHashSet<DownloadInfo> = linkedSetOf()
        if (originAppSet == null || originAppSet.isEmpty()) {
            UseFrequencyFragment.refreshAdapter(host, resultFilterApp)
        } else {
            if (filterKey == null || filterKey.isEmpty()) {
                // Nothing is sorted or copied here, so the adapter receives the view model's own
                // set.
                UseFrequencyFragment.refreshAdapter(host, originAppSet)
            } else {
                originAppSet.forEach { downloadInfo ->
                    if (downloadInfo.label.lowercase(Locale.CHINA).contains(filterKey.lowercase(Locale.CHINA))) {
                        resultFilterApp.add(downloadInfo)
                    }
                }
                UseFrequencyFragment.refreshAdapter(host, resultFilterApp)
            }
        }
    }
}
