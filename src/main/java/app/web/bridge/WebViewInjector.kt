/*
 * Describes two steps for a WebView: injecting into it for a URL, and attaching it to a context
 * and lifecycle owner.
 */
package app.web.bridge

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner as LifecycleHost

interface WebViewInjector {

    fun inject(webView: WebView, url: String)

    fun attach(context: Context, lifecycleOwner: LifecycleHost, webView: WebView)

}
