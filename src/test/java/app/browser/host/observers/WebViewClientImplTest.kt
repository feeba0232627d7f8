/*
 * Calls WebViewClientImpl's callbacks by hand and reads the BrowserState it writes. A start sets
 * isLoading and pageReady. An error clears pageReady only for a main-frame request. The finish
 * clears isLoading and leaves pageReady as the error left it.
 */
package app.browser.host.observers

import android.app.Application
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The browser page's state: a start marks it loading and ready, the finish stops loading, only a main-frame error unreadies it. */
@RunWith(RobolectricTestRunner::class)
class WebViewClientImplTest {

    /**
     * Stub request whose only varying answer is isForMainFrame; that flag decides whether an error
     * counts against the page.
     */
    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse("file:///page.html")
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false; override fun hasGesture() = false; override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    /**
     * Fixed error object; none of the checks depend on its code or text.
     */
    private val error = object : WebResourceError() {
        override fun getErrorCode() = -1
        override fun getDescription(): CharSequence = "failed"
    }

    @Test
    fun loadingAndReadyFollowThePageEvents() {
        val state = BrowserState()
        val client = WebViewClientImpl(state)
        val view = WebView(ApplicationProvider.getApplicationContext<Application>())

        client.onPageStarted(view, "file:///page.html", null)
        assertEquals(true, state.isLoading.value); assertEquals(true, state.pageReady.value)
        client.onReceivedError(view, request(mainFrame = false), error) // a broken image
        assertEquals(true, state.pageReady.value)
        client.onReceivedError(view, request(mainFrame = true), error) // the page itself fails
        assertEquals(false, state.pageReady.value)
        // Finishing after a main-frame error leaves pageReady false, since the finish only clears
        // the loading flag.
        client.onPageFinished(view, "file:///page.html")
        assertEquals(false, state.isLoading.value)
        assertEquals(false, state.pageReady.value)
    }
}
