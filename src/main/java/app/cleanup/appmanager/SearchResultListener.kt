package app.cleanup.appmanager

import app.download.info.DownloadInfo
import o00o0ooo.o00o0ooo.oo0O0oOo
import java.util.Locale

/**
 * 过滤条件改变：按名称筛选应用
 */
class SearchResultListener(val host: UseFrequencyFragment) : O000OOO0.OO00o.o0oOoO<Any?> {

    override fun onChanged(value: Any?) {
        val filterKey = value as String?
        val originAppSet: Set<DownloadInfo>? = UseFrequencyFragment.getViewModel(host).appSetData.oO0000oO()
        val resultFilterApp: LinkedHashSet<DownloadInfo> = linkedSetOf()
        if (originAppSet == null || originAppSet.isEmpty()) {
            UseFrequencyFragment.refreshAdapter(host, resultFilterApp)
        } else {
            if (filterKey == null || filterKey.isEmpty()) {
                UseFrequencyFragment.refreshAdapter(host, originAppSet)
            } else {
                originAppSet.forEach { downloadInfo ->
                    if (downloadInfo.label.lowercase(Locale.CHINA).oo0O0oOo(filterKey.lowercase(Locale.CHINA))) {
                        resultFilterApp.add(downloadInfo)
                    }
                }
                UseFrequencyFragment.refreshAdapter(host, resultFilterApp)
            }
        }
    }
}
