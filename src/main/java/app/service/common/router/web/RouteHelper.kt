package app.service.common.router.web

import android.content.Context
import app.service.sdk.web.news.page.NewsOpener
import app.service.sdk.web.news.page.NewsParams

/** Opens the app's web pages. */
object RouteHelper {

    /** A web page to open: its address and the title shown above it. */
    data class WebParams(val url: String, val title: String)

    /** Opens the page of [params] in the app's news page. */
    fun goToWebAd(context: Context?, params: WebParams) {
        NewsOpener.open(context, NewsParams(params.url, params.title))
    }
}
