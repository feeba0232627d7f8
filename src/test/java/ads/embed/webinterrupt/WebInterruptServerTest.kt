/*
 * Tests that the injector picked for the embed route, once attached to an activity, the process
 * lifecycle and a WebView, evaluates a script that holds the ad placeholder marker.
 */
package ads.embed.webinterrupt

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import app.util.codec.TextCipher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A web page on the embed route gets the embed script that makes room for the ad box. */
@RunWith(RobolectricTestRunner::class)
class WebInterruptServerTest {

    @Test
    fun theEmbedRouteRunsItsScript() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity).also(activity::setContentView)
        // The route name comes from the cipher's byte table and picks which injector the server
        // hands back.
        val injector = WebInterruptServer().getInterrupt(TextCipher.decode(byteArrayOf(), 162))
        injector.attach(activity, ProcessLifecycleOwner.get(), webView)
        injector.inject(webView, "https://example.com/article")
        // Runs the main-looper work that the injection posted, so the script is evaluated before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the last evaluated script is kept, and the assertion prints it if the check fails.
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script?.contains("adph-ads") == true)
    }
}
