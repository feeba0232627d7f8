/*
 * Tracks a web view's page loads in BrowserState and routes tapped links. Page start sets
 * isLoading and pageReady to true. Page finish clears isLoading and publishes the page title. A
 * main-frame error sets pageReady to false. Links starting with either of two prefixes stay in the
 * web view and are recorded as currentUrl; any other link is sent out in an intent built from the
 * URL.
 */
package app.browser.host.observers

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging.info
import app.nav.pager.TagProvider
import app.storage.files.AppHolder

class WebViewClientImpl(val state: BrowserState) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        TagProvider.info(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 38),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 186)
        )
        state.isLoading.setValue(false)
        // The title is read only when a view is given; with a null view, titleData keeps its old
        // value.
        view?.let { state.titleData.setValue(view.title) }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        TagProvider.info(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 148),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 212)
        )
        state.isLoading.setValue(true)
        // Because each start resets pageReady to true, a page that failed earlier counts as ready
        // again on the next load.
        state.pageReady.setValue(true)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // errorCode and description exist only from API 23, so older versions skip the log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TagProvider.info(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 240),
                "${oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 25)}${error?.errorCode} ${error?.description}"
            )
        }
        // Subresource errors leave pageReady alone; only a failed main document marks the page not
        // ready.
        if ((request != null) && (request.isForMainFrame)) {
            state.pageReady.setValue(false)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        TagProvider.info(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 108),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 231) + url
        )
        // A null view or URL gets the default handling.
        if (view == null || url == null) return super.shouldOverrideUrlLoading(view, url)
        if (url.startsWith(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 23)) ||
            url.startsWith(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 221))
        ) {
            state.currentUrl = url
            return super.shouldOverrideUrlLoading(view, url)
        } else {
            try {
                val intent = Intent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 87), Uri.parse(url))
                // The activity is started from AppHolder.context rather than from an activity,
                // which requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppHolder.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Even when the start fails, for example with no matching activity, true is returned,
            // so the web view never loads such a link.
            return true
        }
    }
}
