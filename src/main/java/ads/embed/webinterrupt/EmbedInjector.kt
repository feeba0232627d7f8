/*
 * Hooks an embedded ad slot into a page shown in a WebView. attach builds the page's display
 * layer: an EmbedDisplayAdapter as the show callback, an EmbedAdDisplayAdapter that fills any
 * boxes it already holds, and an EmbedWebBridge carrying the page script, stored both here and on
 * the display adapter. inject runs that script only when enabled is true and attach has already
 * set jsBridge. The script finds or creates a placeholder div just before the first article
 * element and reports its page position back through window.java_obj.displayNativeAd.
 */
package ads.embed.webinterrupt

import android.content.Context
import android.webkit.WebView
import ads.embed.EmbedWebBridge
import ads.embed.js.args.ElementId
import app.logging.Log2 as VLog
import app.web.bridge.WebViewInjector
import com.vig.ads.embed.EmbedAdDisplayAdapter
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class EmbedInjector(
    val enabled: Boolean = false
) : WebViewInjector {

    /**
     * Null until attach runs; until then inject does nothing.
     */
    var jsBridge: EmbedWebBridge? = null

    override fun attach(context: Context, provider: LifecycleProvider, webView: WebView) {
        val adapter = EmbedDisplayAdapter()

        val displayAdapter = EmbedAdDisplayAdapter()
        displayAdapter.embedDisplayAdapter = adapter
        // display into the boxes that are already known
        displayAdapter.innerBoxRef?.get()?.let { box ->
            displayAdapter.display(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
        // Each box is shown only if its reference is set and still holds a view.
        displayAdapter.bottomBoxRef?.get()?.let { box ->
            displayAdapter.display(box, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
        }
        val bridge = EmbedWebBridge(webView, displayAdapter)
        // The script takes the height in pixels, sums offsetTop and offsetLeft up the offsetParent
        // chain (offsetTop 40 inside a parent at 100 gives top 140), reuses an existing
        // placeholder, and reports nothing when the page has no article element.
        bridge.jsCode = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """
        jsBridge = bridge
        displayAdapter.webBridge = bridge
    }

    override fun inject(webView: WebView, currentUrl: String) {
        // Disabled injectors return here, so the later check on enabled never sees false.
        if (!enabled) return
        jsBridge?.also { bridge ->
            if (enabled) {
                VLog.scoped("embed").debug("on embed page finished. wall call js")
                VLog.scoped("embed").debug("call js on: $currentUrl")
                // The element id passed along is the text of the bridge's logMask, not the
                // placeholder id used inside the script.
                bridge.evaluator.evaluate(bridge.jsCode, ElementId("${bridge.logMask}"))
            }
        }

    }
}
