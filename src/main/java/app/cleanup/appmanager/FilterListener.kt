/*
 * Observes changes to the filter key and rebuilds the install-time app list from the view model's
 * selected set. A blank key sorts a copy of the whole set, using one of two decoded sort keys
 * picked from entry 5 of checkedPagesFlow. Any other key keeps only apps whose label contains it,
 * ignoring case. Each branch ends in exactly one refreshAdapter call.
 */
package app.cleanup.appmanager

import app.util.codec.StringDecoder
import app.download.info.DownloadInfo
import kotlin.text.contains
import java.util.Locale

/**
 * 过滤条件改变：关键字为空时对全部应用排序，否则按名称筛选
 */
class FilterListener(val host: AppInstallTimeFragment) : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Only String or null values are expected, and null is handled like an empty key.
        val filterKey = value as String?
        val originAppSet: Set<DownloadInfo>? = AppInstallTimeFragment.getViewModel(host).selectedItems.value
        val result: LinkedHashSet<DownloadInfo> = linkedSetOf()
        val resultFilterApp: LinkedHashSet<DownloadInfo> = linkedSetOf()
        // result is a separate LinkedHashSet that keeps the selected apps in their original order,
        // and only it is passed to sortAppSet.
        originAppSet?.run { result.addAll(this) }
        if (originAppSet == null || originAppSet.isEmpty()) {
            AppInstallTimeFragment.refreshAdapter(host, resultFilterApp)
        } else {
            if (filterKey == null || filterKey.isEmpty()) {
                val sortTypeMap: Map<Int, Boolean>? = AppInstallTimeFragment.getViewModel(host).checkedPagesFlow.value
                // The first sort key is used only when entry 5 is true. A missing map, a missing
                // entry or false all select the second.
                if (sortTypeMap?.get(5) == true) {
                    AppInstallTimeFragment.sortAppSet(host, result, StringDecoder.byteStringDecoder(byteArrayOf(), 157))
                } else {
                    AppInstallTimeFragment.sortAppSet(host, result, StringDecoder.byteStringDecoder(byteArrayOf(), 51))
                }
                AppInstallTimeFragment.refreshAdapter(host, result)
            } else {
                originAppSet.forEach { downloadInfo ->
                    if (downloadInfo.label.lowercase(Locale.CHINA).contains(filterKey.lowercase(Locale.CHINA))) {
                        resultFilterApp.add(downloadInfo)
                    }
                }
                AppInstallTimeFragment.refreshAdapter(host, resultFilterApp)
            }
        }
    }
}
