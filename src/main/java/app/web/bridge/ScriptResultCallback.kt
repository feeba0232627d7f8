/*
 * Receives the result of a WebView script evaluation and logs a fixed message with the host's
 * current urlState.
 */
package app.web.bridge

import android.webkit.ValueCallback
import app.logging.Log2 as Logger
import app.util.codec.StringDecoder

class ScriptResultCallback<T>(
  @JvmField val host: WebViewController
) : ValueCallback<T?> {
  override fun onReceiveValue(value: T?) {
    val reqUrl: String? = value as String?
    Logger.log(StringDecoder.decode(byteArrayOf(), 200) + host.urlState)
  }
}
