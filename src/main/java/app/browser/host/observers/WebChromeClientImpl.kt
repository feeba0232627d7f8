/*
 * Publishes each load progress value into BrowserState.progressData after the base handler runs.
 */
package app.browser.host.observers

import android.webkit.WebChromeClient
import android.webkit.WebView

class WebChromeClientImpl(val state: BrowserState) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        state.progressData.setValue(newProgress)
    }
}
