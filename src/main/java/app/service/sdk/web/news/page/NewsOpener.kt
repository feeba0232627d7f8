package app.service.sdk.web.news.page

import android.content.Context
import app.news.detail.NewsDetailActivity

/** Opens news pages in the app's news page. */
object NewsOpener {

    /** Opens the page of [params]; does nothing without a context or an address. */
    fun open(context: Context?, params: NewsParams) {
        if (context == null || params.url.isEmpty()) return
        NewsDetailActivity.startActivity(context, params.title, params.url, 1, null)
    }
}
