/*
 * Holds the network test's observable outputs and the active download manager. testNetDelay builds
 * one shell command from a decoded argument and runs it on the IO dispatcher. It then parses
 * stdout with RangeParser against that same argument and posts the end index of the range to
 * pingResult.
 */
package app.networktest.ui

import app.util.codec.StringDecoder2
import StringDecoder.livedata.EventLiveData
import app.util.codec.StringDecryptor
import app.module.base.placeholder.Tagged
import app.ui.base.binding.BaseViewModel
import app.device.util.RangeParser
import app.device.util.ShellExecutor
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class NetworkTestViewModel : BaseViewModel() {
    var running = false
    var dataSource: Job? = null
    val netDelayResult = EventLiveData<Tagged<Long>>()
    val downloadProgress = EventLiveData<Float>()
    val pingResult = EventLiveData<Int>()

    /**
     * This is null until assigned elsewhere; the download callbacks cancel it through safe calls,
     * so a null manager is skipped.
     */
    var downloadManager: NetworkDownloadManager? = null


    // Runs the probe off the caller's thread, then publishes the parsed value, or -1 when there is no output.
    suspend fun testNetDelay() {
        val argument = StringDecryptor.decryptString(byteArrayOf(), 147)
        val command = StringDecoder2.ByteStringDecryptor(byteArrayOf(), 250) + argument
        val shellResult = withContext(Dispatchers.IO) {
            ShellExecutor.run(command)
        }
        val result = shellResult?.stdout
        // Both a null shell result and an empty stdout lead here.
        if (result.isNullOrEmpty()) {
            pingResult.postValue(-1)
        } else {
            // This local shadows the field, so the post below goes through this.
            val pingResult = RangeParser.parseRange(argument, result)
            this.pingResult.postValue(pingResult.endIndex)
        }
    }


    companion object {

        private val TAG = StringDecryptor.decryptString(byteArrayOf(), 16)

    }
}
