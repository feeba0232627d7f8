/*
 * Shows a web page in a routed fragment whose URL, title, page name and interrupt flag arrive as a
 * RouteRequest in a shared handler cache. Once the activity is created, the fragment reads that
 * request, looks up an optional interrupt service through ARouter and configures the WebView
 * through an activity-scoped WebViewController. It then loads the URL. Back presses go to the
 * controller first; when it can no longer go back, the host activity is finished. The WebView is
 * stopped and destroyed with the fragment's view.
 */
package com.tz.gg.pipe.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import app.ui.base.BaseActivity
import app.base.core.common.ui.page.BaseBindingFragment
import app.base.timeout.HandlerCache
import app.logging.Log2 as Logger
import app.ui.databinding7.WebLayoutBindingBase
import app.web.bridge.RouteRequest
import app.web.bridge.ScrollTriggerListener
import app.web.bridge.WebViewController

@Route(path = "/pipe/sense/web")
class WebFragment : BaseBindingFragment<WebLayoutBindingBase>() {

    companion object {
        const val defaultFlag = 0
    }

    private var interruptServer: WebViewInterruptServer? = null
    private var shouldInterrupt: Boolean = false
    var url: String = ""
    private var title: String = ""
    private var pageName: String? = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 9)
    val isHandlingBack = AtomicBoolean(false)

    /**
     * Starts enabled, so every back press reaches the controller until it reports that nothing was
     * handled.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val handled = getViewModel().handleBack(getBinding().webView)
            if (!handled) {
                // The page cannot go back any further: stop intercepting and leave
                isEnabled = false
                Logger.log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 41))
                (activity as? BaseActivity)?.let { host ->
                    host.lifecycleScope.launch { host.finishPage() }
                }
            }
        }
    }

    /**
     * Scoped to the activity rather than the fragment, so other fragments of that activity share
     * it. It is created lazily on first use, which must come after the fragment is attached.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }

    fun getViewModel(): WebViewController = viewModelLazy.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebLayoutBindingBase = WebLayoutBindingBase.inflate(inflater, container, false)

    override fun onInterruptCleared() {
        // Do nothing
    }

    override fun initBackHandler(savedInstanceState: Bundle?) {
        // Uses the fragment as lifecycle owner, so the callback is active only while the fragment
        // is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without a cached RouteRequest, setup stops here: no state is bound, no interrupt is set
        // up and nothing loads.
        val navigator = HandlerCache.getInstance().cache[O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 251)] as RouteRequest? ?: return
        url = navigator.url
        title = navigator.title
        pageName = navigator.pageName
        shouldInterrupt = navigator.isInterrupt

        val server = ARouter.getInstance()
            .build(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 98))
            .navigation() as? WebViewInterruptServer
        // A missing or mismatched service leaves interruptServer null, so the interrupt handler
        // below is also null.
        if (server != null) {
            interruptServer = server
        }

        getBinding().setState(getViewModel())

        // Fall back to the default page name when none was passed
        if (pageName.isNullOrEmpty()) {
            pageName = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 121)
        }

        val interruptHandler = interruptServer?.getInterrupt(pageName)

        // The WebView must be configured before the handler attaches to it and before any URL
        // loads.
        getViewModel().setupWebView(getBinding().webView, title, interruptHandler, shouldInterrupt)

        interruptHandler?.attach(requireActivity(), requireActivity(), getBinding().webView)

        // Storing the URL lets the retry button reload the same page through loadStoredUrl.
        getViewModel().setUrl(url)
        getBinding().retryButton.setOnClickListener { getViewModel().loadStoredUrl(getBinding().webView) }

        getBinding().webView.loadUrl(url)

        // Set up scroll listener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getBinding().webView.setOnScrollChangeListener(ScrollTriggerListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception during teardown is swallowed so that destroying the view cannot crash.
        try {
            getBinding().webView.stopLoading()
            getBinding().webView.destroy()
        } catch (_: Exception) {
        }
    }
}
