package app.networktest.ui

import app.device.util.Logger
import app.strings.cipher.StringCipher

suspend fun NetworkTestViewModel.downloadTimeout() {
    kotlinx.coroutines.delay(5000)
    Logger.info(StringCipher.decode(byteArrayOf(), 74), StringCipher.decode(byteArrayOf(), 222))
    downloadManager?.let {
        it.stopDownload()
    }
}
