/*
 * Picks the WebView injector for a link and is registered under an ARouter route path.
 * getInterrupt returns an enabled EmbedInjector only when the link equals the decoded text, and
 * otherwise, including for a null link, returns a handler whose methods do nothing.
 */
package ads.embed.webinterrupt

import android.content.Context
import android.webkit.WebView
import app.util.codec.StringCipher
import app.web.bridge.WebViewInjector
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import app.util.codec.TextCipher

@Route(path = "/pipeext/web/interrupt")
class WebInterruptServer : WebViewInterruptServer {
    override fun init(context: Context?) {}
    override fun getInterrupt(link: String?): WebViewInjector {

        return when(link) {
            TextCipher.decode(byteArrayOf(), 162) -> EmbedInjector(true)
            else -> WebInterruptHandler()
        }
    }

    /**
     * Used for every other link, so such pages get no attach or inject work.
     */
    class WebInterruptHandler : WebViewInjector {
        override fun attach(context: Context, provider: LifecycleProvider, view: WebView) {}
        override fun inject(webView: WebView, currentUrl: String) {}
    }

    companion object {
        init {
            // decoded when the class loads; the result is not kept
            StringCipher.decode(byteArrayOf(), 251)
        }
    }
}
