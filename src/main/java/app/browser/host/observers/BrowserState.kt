/*
 * Holds a web page's observable state for the web view clients. Title, loading flag, progress and
 * readiness are live data fed by the clients, while currentUrl is a plain field.
 */
package app.browser.host.observers

import androidx.lifecycle.MutableLiveData
import android.webkit.WebView
import app.ui.base.ApiViewModel

class BrowserState : ApiViewModel() {
    /**
     * Set by WebViewClientImpl only for links it lets the web view load itself.
     */
    var currentUrl: String? = null
    val titleData = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val progressData = MutableLiveData<Int>()
    val pageReady = MutableLiveData<Boolean>()
    fun loadUrl(view: WebView, url: String) {
        view.loadUrl(url)
    }

    companion object {
        const val DEFAULT_CODE = 0

        init {
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 144)
        }
    }
}
