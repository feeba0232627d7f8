package ads.embed

import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import ads.embed.js.args.ElementId
import com.vig.ads.embed.EmbedAdDisplayAdapter
import org.json.JSONException
import org.json.JSONObject

/**
 * The page side of the embed ads. [evaluator] runs [jsCode] in the page; the page then makes room for the ad box
 * and reports the box's offset through the `java_obj` interface ([displayNativeAd]). The bridge lays a native box
 * over that place in the web view and hands it to [displayAdapter], which shows the ad in it.
 */
class EmbedWebBridge(val webView: WebView, val displayAdapter: EmbedAdDisplayAdapter) {

    /** The JS function run in the page; its one argument is the height of the ad box ([logMask]). */
    var jsCode: String = ""

    /** Height, in CSS pixels, of the ad box the page makes room for. */
    var logMask: Int = BOX_HEIGHT

    val evaluator = Evaluator(webView)

    init {
        webView.addJavascriptInterface(this, INTERFACE_NAME)
    }

    /** Called by the page with the box's offset in the page, as JSON `{top, left}` in CSS pixels. */
    @JavascriptInterface
    fun displayNativeAd(point: String) {
        val offset = try {
            JSONObject(point)
        } catch (e: JSONException) {
            return
        }
        val top = offset.optInt("top")
        val left = offset.optInt("left")
        webView.post {
            // At the page's default scale one CSS pixel is one density-independent pixel
            val density = webView.resources.displayMetrics.density
            val box = FrameLayout(webView.context)
            @Suppress("DEPRECATION")
            val params = AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (logMask * density).toInt(),
                (left * density).toInt(),
                (top * density).toInt()
            )
            webView.addView(box, params)
            displayAdapter.display(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
    }

    /** Runs JS functions in the page of [webView], on its thread. */
    class Evaluator(private val webView: WebView) {
        fun evaluate(function: String, vararg args: ElementId) {
            val script = "(" + function + ")(" + args.joinToString(",") { it.value } + ")"
            webView.post { webView.evaluateJavascript(script, null) }
        }
    }

    companion object {
        /** The name the page calls the bridge by (`window.java_obj`). */
        const val INTERFACE_NAME = "java_obj"

        /** Default box height: the 250 px of a medium rectangle ad. */
        const val BOX_HEIGHT = 250
    }
}
