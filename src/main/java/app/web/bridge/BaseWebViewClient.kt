/*
 * Tracks whether the current main-frame load has failed and reports that to subclasses when the
 * page finishes. Either onReceivedError overload sets errorOccurred, and both
 * shouldOverrideUrlLoading overloads clear it before the next load. onPageFinished reads the flag,
 * passes it to onPageLoaded, and then hands the page to the optional injector.
 */
package app.web.bridge

import android.annotation.TargetApi
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(
  @JvmField var callback: WebViewInjector?
) : WebViewClient() {

  // 1 once a main-frame load has failed, set back to 0 when a new URL is loaded.
  @JvmField var errorOccurred: Int = 0

  /**
   * Does nothing more when view or URL is null; otherwise onPageLoaded runs before inject, so a
   * subclass sees the outcome before injection.
   */
  override fun onPageFinished(
    view: WebView?,
    reqUrl: String?
  ) {
    super.onPageFinished(
        view, reqUrl
    )
    view ?: return
    reqUrl ?: return
    onPageLoaded(
        view, reqUrl,
        errorOccurred != 0
    )

    callback?.inject(view, reqUrl)
  }

  /**
   * Empty by default; failed is true when an error was recorded since the last reset.
   */
  open fun onPageLoaded(
    view: WebView,
    reqUrl: String,
    failed: Boolean
  ) {

  }

  override fun onReceivedError(
    view: WebView?,
    errcode: Int,
    description: String,
    failingUrl: String
  ) {
    super.onReceivedError(
        view, errcode, description, failingUrl
    )
    errorOccurred = 1
  }

  @TargetApi(23)
  override fun onReceivedError(
    view: WebView,
    request: WebResourceRequest,
    error: WebResourceError
  ) {
    // Only main-frame errors mark the load as failed, so a broken image or script on the page
    // leaves the flag alone.
    if (request.isForMainFrame) {
      super.onReceivedError(
          view, error.errorCode, error.description.toString(), request.url.toString()
      )
      errorOccurred = 1
    }
  }

  @TargetApi(24)
  override fun shouldOverrideUrlLoading(
    view: WebView?,
    request: WebResourceRequest?
  ): Boolean {
    errorOccurred = 0
    return super.shouldOverrideUrlLoading(view, request)
  }

  override fun shouldOverrideUrlLoading(
    view: WebView?,
    reqUrl: String?
  ): Boolean {
    errorOccurred = 0
    // A null view or URL returns true, telling the WebView the load is handled so it does not go
    // ahead.
    view ?: return true
    reqUrl ?: return true
    return super.shouldOverrideUrlLoading(view, reqUrl)
  }
}
