/*
 * Disables activity tracking, then, on the fragment's lifecycle scope, joins the app, project and
 * instance identifiers into one key=value string. It base64url-encodes that string, logs both
 * forms when level 1 logging is allowed, and navigates to a route built from the encoded value.
 * The coroutine is tied to the fragment's lifecycle, so it is cancelled if that lifecycle ends
 * before it finishes.
 */
package app.about.feed

import androidx.lifecycle.lifecycleScope
import app.logging.Log2 as Logger
import app.util.codec.DecodingBuilder
import app.util.codec.StringCipher
import app.common.util.CoroutineHelper
import app.delegate.ActivityTracker
import app.web.bridge.RouteRequest
import app.web.bridge.navigate
import app.lifecycle.support.AppProxy
import com.vellafen.openlib.ui.about.AboutFragment
import app.util.codec.TextDecoder
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

class OpenFeedTask(private val fragment: AboutFragment) : Runnable{
    override fun run() {
        // Set synchronously before the coroutine starts, and not restored by this task.
        ActivityTracker.getInstance().enabled = false

        fragment.lifecycleScope.launch {
            // Joins the app identifiers as key=value pairs, then hands them base64url-encoded to the router
            val map = listOf(
                TextDecoder.decode(byteArrayOf(), 89) to AppProxy.getAppId(),
                TextDecoder.decode(byteArrayOf(), 199) to AppProxy.getProjectId(),
                StringCipher.decode(byteArrayOf(), 143) to AppProxy.getInstanceId()
            )
                .map { (key, value) -> "$key=$value" }
                .joinToString(separator = TextDecoder.decode(byteArrayOf(), 215)) { it }

            if (CoroutineHelper.isLoggable(1)) {
                Logger.d(DecodingBuilder.appendDecoded(byteArrayOf(), 150, StringBuilder(), map))
            }

            // The string's bytes are UTF-8 and use the URL-safe alphabet; for example "a=1"
            // becomes "YT0x".
            val base64EncodedMap = map
                .toByteArray()
                .toByteString()
                .base64Url()

            if (CoroutineHelper.isLoggable(1)) {
                Logger.d(DecodingBuilder.appendDecoded(byteArrayOf(), 74, StringBuilder(), base64EncodedMap))
            }

            val request = RouteRequest(
                DecodingBuilder.appendDecoded(byteArrayOf(), 6, StringBuilder(), base64EncodedMap),
                StringCipher.decode(byteArrayOf(), 181),
                TextDecoder.decode(byteArrayOf(), 158)
            )

            navigate(fragment.context, request)
        }
    }
}
