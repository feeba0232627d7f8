/*
 * Fetches one page of channel items through the loader, using the current page-cache entry's
 * value, and returns a code-1 ApiResponse on every failure.
 */
package app.news.baidu.impl

import ad.callback.ApiResponse
import app.nav.pager.PageCache
import app.ui.model.ActionItem

suspend fun loadHotNewsCoroutine(
    newsApi: CpuAdLoader,
    page: Int,
    channel: String
): ApiResponse<List<ActionItem>> {
    val current = PageCache.getInstance().current
    // The checks run in order: no entry, an entry not of kind 1, then an empty value. The page
    // size falls back to 1022 when DEFAULT's value is not an integer.
    val data: ApiResponse<List<ActionItem>>? = when {
        current == null -> ApiResponse(1, oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 199))
        !current.matchesKind(1) -> ApiResponse(1, oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 249))
        current.value.isEmpty() -> ApiResponse(1, oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 137))
        else -> newsApi.loadAd(page, current.value, CpuAdLoader.DEFAULT.value.toIntOrNull() ?: 1022, 15, channel)
    }
    // A null result from loadAd also becomes code 1, so callers never receive null.
    return data ?: ApiResponse(1, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 98))
}
