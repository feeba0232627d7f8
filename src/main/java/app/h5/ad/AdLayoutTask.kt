package app.h5.ad

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import app.tallara.TallaRaActivity

/**
 * Lays out the H5 page's WebView at the size the page asks for ([width] x [height], in page pixels, which are
 * dp), and makes the WebView's container the one the page's close request clears.
 */
class AdLayoutTask(
    private val callback: TallaRaActivity.TallaRaCallback,
    private val context: Context,
    private val webView: WebView,
    private val width: Int,
    private val height: Int
) : Runnable {

    override fun run() {
        val density = context.resources.displayMetrics.density
        val params = webView.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.width = (width * density + 0.5f).toInt()
        params.height = (height * density + 0.5f).toInt()
        webView.layoutParams = params
        callback.container = webView.parent as? ViewGroup
    }
}
