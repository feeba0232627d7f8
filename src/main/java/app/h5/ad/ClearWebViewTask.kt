package app.h5.ad

import android.view.ViewGroup
import android.webkit.WebView

/** Takes the H5 page's WebView out of its container and frees it. */
class ClearWebViewTask(private val webView: WebView) : Runnable {

    override fun run() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.removeAllViews()
        webView.destroy()
    }
}
