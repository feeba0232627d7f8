package app.browser.host.observers

import O000OOO0.OO00o.o0oo0OOO
import android.webkit.WebView
import app.ui.base.ApiViewModel

class BrowserState : ApiViewModel() {
    var currentUrl: String? = null
    val titleData = o0oo0OOO<String>()
    val isLoading = o0oo0OOO<Boolean>()
    val progressData = o0oo0OOO<Int>()
    val pageReady = o0oo0OOO<Boolean>()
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
