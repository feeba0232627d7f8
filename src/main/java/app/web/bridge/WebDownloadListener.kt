package app.web.bridge

import android.webkit.DownloadListener
import app.common.util.CoroutineHelper
import app.logging.Log2 as Logger
import app.util.codec.decryptString
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import app.util.codec.StringDecoder2

class WebDownloadListener : DownloadListener {

    // Downloader resolved through the router on first use; null when none is registered.
    val downloaderLazy: Lazy<IDownloader?> = CoroutineHelper.lazy {
        ARouter.getInstance()
            .build(decryptString(byteArrayOf(), 215))
            .navigation() as? IDownloader
    }

    /**
     * Hands the URL to the routed downloader. Logs and returns when the URL is empty,
     * the content length is not positive or no downloader is available.
     */
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url == null || url.isEmpty()) {
            Logger.logError(StringDecoder2.ByteStringDecryptor(byteArrayOf(), 176))
            return
        }

        if (contentLength <= 0) {
            Logger.logError(decryptString(byteArrayOf(), 37))
            return
        }

        if (downloaderLazy.value != null) {
            Logger.logMessage(decryptString(byteArrayOf(), 41) + url + "]")
            downloaderLazy.value?.download(url)
        } else {
            Logger.logError(decryptString(byteArrayOf(), 1))
        }
    }
}
