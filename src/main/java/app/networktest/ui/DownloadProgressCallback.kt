/*
 * Reports a download's lifecycle to NetworkTestViewModel and wakes a suspended caller. Updates are
 * throttled through a time cell shared by reference, turned into bytes per second since startTime
 * and published as tag 0; a failure publishes tag -1 with the error message. Result and failure
 * both cancel the view model's download manager, and only onClose resumes the continuation.
 */
package app.networktest.ui

import app.util.codec.StringDecoder2
import androidx.lifecycle.LifecycleOwner
import app.util.codec.StringDecryptor
import download.progress.ProgressListener
import app.module.base.placeholder.Tagged
import app.logging.Log2 as Logger
import app.logging.info
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class DownloadProgressCallback(
    url: String,
    private val lastUpdateTime: Ref.LongRef,
    private val startTime: Long,
    private val continuation: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    ProgressListener {


    override fun onResult(success: Boolean) {
        Logger.info(StringDecryptor.decryptString(byteArrayOf(), 121), StringDecryptor.decryptString(byteArrayOf(), 9))
        viewModel.downloadManager?.cancel()
    }

    override fun onClose() {
        // Resumes with true even after a failure; a continuation may be resumed only once, so
        // close must arrive a single time.
        continuation.resume(true)
    }

    override fun onFailed(e: Throwable) {
        Logger.info(StringDecryptor.decryptString(byteArrayOf(), 101), StringDecryptor.decryptString(byteArrayOf(), 136))
        viewModel.netDelayResult.postValue(Tagged(-1, e.message))
        viewModel.downloadManager?.cancel()
    }

    override fun update(bytesRead: Long, contentLength: Long, done: Long) {
        // 限制 UI 刷新频率（如每秒 20 次）
        val currentTime = System.currentTimeMillis()
        // Allows at most one update per 50 ms: with the last update at 1000, now 1030 returns,
        // while now 1050 proceeds and stores 1050.
        if (currentTime - lastUpdateTime.element < 50) return
        lastUpdateTime.element = currentTime


        // Milliseconds become float seconds, so contentLength 2,000,000 after 4,000 ms gives a
        // speed of 500,000.
        val elapsedTime = (currentTime - startTime) / 1000f
        val speed = (contentLength / elapsedTime).toLong()
        Logger.info(StringDecoder2.ByteStringDecryptor(byteArrayOf(), 150), StringDecoder2.ByteStringDecryptor(byteArrayOf(), 38) + speed)
        viewModel.netDelayResult.value = Tagged(0, StringDecryptor.decryptString(byteArrayOf(), 214), payload = speed)
    }


}
