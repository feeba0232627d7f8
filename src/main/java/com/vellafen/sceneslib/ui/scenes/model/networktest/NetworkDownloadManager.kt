package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import download.progress.ProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Download of the network speed test: reads the file at a URL over HTTP, block by block, in the owner's
 * lifecycle scope, and reports each block (on the main thread) to the progress listener given to [download] (which forwards to
 * [listener]). [stopDownload] ends the transfer early as a finished one, [cancel] closes the download and tells
 * [listener] once, [stop] drops it without a word.
 */
class NetworkDownloadManager(private val owner: LifecycleOwner) {

    /** The test's listener: the speed figures and the end of the download. */
    var listener: ProgressListener? = null

    /** True while blocks are to be read. */
    val isRunning = AtomicBoolean(false)

    private val closed = AtomicBoolean(false)

    private var job: Job? = null

    fun download(url: String, progress: ProgressListener) {
        job = owner.lifecycleScope.launch(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            try {
                if (url.isEmpty()) throw IllegalArgumentException("no download address")
                connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                val code = connection.responseCode
                if (code !in 200..299) throw IOException("HTTP $code")
                val contentLength = connection.contentLengthLong
                var done = 0L
                connection.inputStream.use { input ->
                    val buffer = ByteArray(BLOCK_SIZE)
                    while (isRunning.get()) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        done += read
                        withContext(Dispatchers.Main) { progress.update(read.toLong(), contentLength, done) }
                    }
                }
                withContext(Dispatchers.Main) { progress.onResult(true) }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                withContext(Dispatchers.Main) {
                    if (isRunning.get()) progress.onFailed(e) else progress.onResult(false)
                }
            } finally {
                connection?.disconnect()
            }
        }
    }

    /** Ends the transfer: the blocks read so far stand as the result. */
    fun stopDownload() {
        isRunning.set(false)
    }

    /** Stops the transfer and closes the download, telling [listener] once. */
    fun cancel() {
        isRunning.set(false)
        if (closed.compareAndSet(false, true)) {
            listener?.onClose()
        }
    }

    /** Drops the download (a newer one replaces it) without calling [listener]. */
    fun stop() {
        isRunning.set(false)
        closed.set(true)
        job?.cancel()
    }

    companion object {
        private const val TIMEOUT_MS = 5000
        private const val BLOCK_SIZE = 8 * 1024
    }
}
