/*
 * Sets up WebViewController on a Robolectric WebView and calls the WebViewClient it installed
 * directly, feeding errors and page-finished events, then reads the error flag from loadingState.
 * A subresource error followed by a finish leaves no error; a main-frame error followed by a
 * finish leaves one; setUrl then loadStoredUrl loads the new url, and its finish clears the error
 * again.
 */
package app.web.bridge

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page's load state: only a failed main frame marks the page failed; retry loads the stored url afresh. */
@RunWith(RobolectricTestRunner::class)
class WebViewControllerTest {

    /**
     * Only isForMainFrame varies between requests; the url and the other fields are fixed.
     */
    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse("file:///missing.html")
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false; override fun hasGesture() = false; override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    private val error = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_FILE_NOT_FOUND
        override fun getDescription(): CharSequence = "not found"
    }

    @Test
    fun mainFrameFailureMarksThePageAndRetryClearsIt() {
        val controller = WebViewController()
        val webView = WebView(ApplicationProvider.getApplicationContext<Application>())
        controller.setupWebView(webView, null, null, false)
        // The shadow exposes the client that setupWebView installed on the view.
        val client = shadowOf(webView).webViewClient
        fun finished(url: String): Boolean {
            client.onPageFinished(webView, url)
            // Idles the main looper so an update posted there reaches loadingState before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            return controller.loadingState.value!!.isError()
        }

        client.onReceivedError(webView, request(mainFrame = false), error) // a broken image on page one
        assertEquals(false, finished("file:///one.html"))
        client.onReceivedError(webView, request(mainFrame = true), error) // a link that fails
        assertTrue(finished("file:///missing.html"))

        // Stores the url first; loadStoredUrl then loads whatever is stored.
        controller.setUrl("file:///two.html") // retry with page two
        shadowOf(Looper.getMainLooper()).idle()
        controller.loadStoredUrl(webView)
        // lastLoadedUrl proves the retry loaded the newly stored url.
        assertEquals("file:///two.html", shadowOf(webView).lastLoadedUrl)
        // The finish of the retried page reports no error, so the earlier main-frame failure is
        // not carried over.
        assertEquals(false, finished("file:///two.html"))
    }
}
