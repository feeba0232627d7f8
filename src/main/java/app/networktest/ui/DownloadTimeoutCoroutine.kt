/*
 * Waits five seconds without blocking, logs a message, then stops the current download if the view
 * model has a download manager.
 */
package app.networktest.ui

import app.logging.Log2 as Logger
import app.logging.info
import app.util.codec.StringCipher

suspend fun NetworkTestViewModel.downloadTimeout() {
    kotlinx.coroutines.delay(5000)
    Logger.info(StringCipher.decode(byteArrayOf(), 74), StringCipher.decode(byteArrayOf(), 222))
    // A null manager skips the stop, so the timeout does nothing.
    downloadManager?.let {
        it.stopDownload()
    }
}
