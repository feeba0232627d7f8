/*
 * Loads ad items for the page held by PageCache; a missing page, a page not of kind 1, or an empty
 * link each yields a code-1 error response instead.
 */
package app.news.baidu.impl

import ad.callback.ApiResponse
import app.util.codec.StringCipher
import app.util.codec.StringDecoder
import app.nav.pager.PageCache
import app.ui.model.UriParts
import app.ui.model.ActionItem

suspend fun CpuAdLoader.loadHotBaiduSuspend(): ApiResponse<List<ActionItem>> {
    val loadedPage: UriParts? = PageCache.getInstance().current
    val result: ApiResponse<List<ActionItem>>? = if (loadedPage == null) {
        ApiResponse(1, StringDecoder.decode(byteArrayOf(), 33))
    } else if (!loadedPage.matchesKind(1)) {
        ApiResponse(1, StringDecoder.decode(byteArrayOf(), 79))
    } else {
        val linkUrl: String = loadedPage.value
        if (linkUrl.length == 0) {
            ApiResponse(1, StringCipher.decode(byteArrayOf(), 55))
        } else {
            // Non-numeric DETAIL values, such as "abc", fall back to 1090.
            loadAd(1, linkUrl, CpuAdLoader.DETAIL.value.toIntOrNull() ?: 1090, 15, null)
        }
    }
    // A null loadAd result also becomes a code-1 error.
    return result ?: ApiResponse(1, StringDecoder.decode(byteArrayOf(), 19))
}
