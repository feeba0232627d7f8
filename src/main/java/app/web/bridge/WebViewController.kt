/*
 * Configures a WebView and publishes its page state through LiveData fields that a screen can
 * observe. setupWebView must run first. It applies the settings and attaches a client:
 * UrlFilterClient when filtering is requested, otherwise LoadStateClient. It also attaches a
 * chrome client that reports progress, runs a script once loading reaches 100 and opens a system
 * file chooser. setUrl stores a url in urlState, and loadStoredUrl later reads it back and loads
 * it. handleBack walks the WebView's own history.
 */
package app.web.bridge

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.base.di.AppComponentHolder
import app.common.base.core.ui.state.ProgressState
import app.links.LinkHandler
import app.common.util.CoroutineHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import java.util.Locale

/**
 * Being a ViewModel, the states outlive the WebView, so a recreated view can reload the stored
 * url.
 */
class WebViewController : ViewModel() {

    /**
     * Replaced on every onShowFileChooser call with the callback the WebView expects the chosen
     * files to be sent to.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Passed to startActivityForResult so the chooser's result can be matched to this request.
     */
    val fileChooserRequestCode = 0x9001

    /**
     * Starts as Success(true); LoadStateClient updates it when a page finishes.
     */
    @JvmField
    val loadingState =
        MutableLiveData<ProgressState<Boolean>>(ProgressState.Success(true))
    /**
     * Holds Loading(n) while n is below 100 and Success(100) once loading is done.
     */
    @JvmField
    val progressState =
        MutableLiveData<ProgressState<Int>>(ProgressState.Error(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 198), null))
    /**
     * Written only through setUrl and read by loadStoredUrl.
     */
    val urlState =
        MutableLiveData<ProgressState<String>>(ProgressState.Error(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 161), null))

    /**
     * LoadStateClient checks each url's lowercased scheme against this list; as declared it holds
     * no entries.
     */
    val allowedSchemes = listOf<String>()

    fun setupWebView(
        webView: WebView,
        url: String?,
        injector: WebViewInjector?,
        filterUrls: Boolean
    ) {
        webView.settings.apply {
            webView.settings.blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            // Every load goes to the network instead of the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            // Lets an https page load some http subresources, as the WebSettings compatibility
            // mode allows.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.apply {
            webViewClient =
                if (filterUrls) UrlFilterClient(injector)
                else LoadStateClient(injector)
            setDownloadListener(WebDownloadListener())
            setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    if (newProgress == 100) {
                        progressState.postValue(ProgressState.Success(newProgress))
                        if (!url.isNullOrEmpty()) {
                            // If url does not start with the first helper string, the second
                            // helper string is put in front of it; the result is evaluated as
                            // script on the page.
                            val javaScript = if (
                                !url.startsWith(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 38))
                            ) O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 201) + url else url
                            webView.evaluateJavascript(javaScript, ScriptResultCallback(this@WebViewController))
                        }
                    } else {
                        progressState.postValue(ProgressState.Loading(newProgress))
                    }
                    // The base class is still called after this controller's own handling.
                    super.onProgressChanged(view, newProgress)
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    fileChooserCallback = filePathCallback
                    // Throws if webView, its context or the activity found from it is null. The
                    // method returns true whenever it gets this far, which tells the WebView that
                    // the callback will be answered later.
                    return CoroutineHelper.getActivity(webView!!.context!!)!!
                        .apply {
                            val intent =
                                Intent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 39)).apply {
                                    addCategory(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 129))
                                    type = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 129)
                                }
                            // If launching the chooser throws, a short toast is shown and the
                            // method still returns true.
                            try {
                                startActivityForResult(
                                    Intent.createChooser(
                                        intent,
                                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 66)
                                    ),
                                    fileChooserRequestCode
                                )
                            } catch (e: Exception) {
                                Toast.makeText(
                                    AppComponentHolder.baseAppComponent.getApplication(),
                                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 254),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        .let { true }
                }
            })
        }
    }

    fun loadStoredUrl(webView: WebView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API O and above, the BaseWebViewClient's errorOccurred is reset to 0 before
            // reloading.
            webView.webViewClient.let {
                (it as? BaseWebViewClient)?.errorOccurred = 0
            }
        }
        // Nothing loads when the current state carries no data.
        urlState.value?.data?.let {
            webView.loadUrl(it)
        }
    }

    // Goes back in the page history when it can; false means the caller should leave the page
    fun handleBack(webView: WebView): Boolean =
        if (webView.canGoBack()) {
            webView.goBack()
            true
        } else false

    /**
     * postValue applies later on the main thread, so a loadStoredUrl made right after this on the
     * main thread still reads the old value.
     */
    fun setUrl(url: String) {
        urlState.postValue(ProgressState.Success(url))
    }

    inner class LoadStateClient(injector: WebViewInjector?) :
        BaseWebViewClient(injector) {
        // Urls with a listed scheme stay in the WebView, other schemes are intercepted
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
            if (view == null || url == null) true
            else Uri.parse(url).scheme?.let { !allowedSchemes.contains(it.lowercase(Locale.getDefault())) } ?: false

        /**
         * An error posts Error with data true; otherwise Success(true) is posted.
         */
        override fun onPageLoaded(view: WebView, url: String, hasError: Boolean) {
            if (hasError) loadingState.postValue(
                ProgressState.Error(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 244), true))
            else loadingState.postValue(ProgressState.Success(true))
        }
    }

    inner class UrlFilterClient(injector: WebViewInjector?) :
        BaseWebViewClient(injector) {
        /**
         * The same instance is given to LinkHandler, so accept calls made there set the flag
         * checked below.
         */
        val acceptor = UrlAcceptor()
        private val urlFilter = LinkHandler(acceptor)

        // The link handler reports the parsed uri to the acceptor, which records whether it may be loaded
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
            if (view == null || url == null) true else {
                // Reset before each url so that the result from an earlier url cannot let this one
                // through.
                acceptor.accepted = false
                // Both conditions must hold for the base client to decide. If openLink returns 0,
                // or accepted stays false, true is returned and the url is not loaded.
                if (urlFilter.openLink(url) != 0 && acceptor.accepted)
                    super.shouldOverrideUrlLoading(view, url)
                else true
            }

        inner class UrlAcceptor : io.reactivex.rxjava3.functions.Consumer<Uri> {
            var accepted = false
                /**
                 * Only code in this module can write it; the client uses this to reset the flag.
                 */
                internal set

            override fun accept(t: Uri) {
                // Only an http uri, as judged by LinkHandler.isHttpUri, marks the url as accepted.
                accepted = urlFilter.isHttpUri(t)
            }
        }
    }
}
