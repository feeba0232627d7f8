package app.cleanup.appmanager

import app.base.util.text.codec.StringDecoder
import app.download.info.DownloadInfo
import o00o0ooo.o00o0ooo.oo0O0oOo
import java.util.Locale

/**
 * 过滤条件改变：关键字为空时对全部应用排序，否则按名称筛选
 */
class FilterListener(val host: AppInstallTimeFragment) : O000OOO0.OO00o.o0oOoO<Any?> {

    override fun onChanged(value: Any?) {
        val filterKey = value as String?
        val originAppSet: Set<DownloadInfo>? = AppInstallTimeFragment.getViewModel(host).appSetData.oO0000oO()
        val result: LinkedHashSet<DownloadInfo> = linkedSetOf()
        val resultFilterApp: LinkedHashSet<DownloadInfo> = linkedSetOf()
        originAppSet?.run { result.addAll(this) }
        if (originAppSet == null || originAppSet.isEmpty()) {
            AppInstallTimeFragment.refreshAdapter(host, resultFilterApp)
        } else {
            if (filterKey == null || filterKey.isEmpty()) {
                val sortTypeMap: Map<Int, Boolean>? = AppInstallTimeFragment.getViewModel(host).sortTypeData.oO0000oO()
                if (sortTypeMap?.get(5) == true) {
                    AppInstallTimeFragment.sortAppSet(host, result, StringDecoder.byteStringDecoder(byteArrayOf(), 157))
                } else {
                    AppInstallTimeFragment.sortAppSet(host, result, StringDecoder.byteStringDecoder(byteArrayOf(), 51))
                }
                AppInstallTimeFragment.refreshAdapter(host, result)
            } else {
                originAppSet.forEach { downloadInfo ->
                    if (downloadInfo.label.lowercase(Locale.CHINA).oo0O0oOo(filterKey.lowercase(Locale.CHINA))) {
                        resultFilterApp.add(downloadInfo)
                    }
                }
                AppInstallTimeFragment.refreshAdapter(host, resultFilterApp)
            }
        }
    }
}
