package app.web.bridge

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A page's download: no url, or no length, is refused before any downloader is looked up. */
@RunWith(RobolectricTestRunner::class)
class WebDownloadListenerTest {

    private val listener = WebDownloadListener()

    @Test
    fun aDownloadWithoutUrlIsRefused() {
        listener.onDownloadStart(null, "ua", "", "application/zip", 2048L)
        listener.onDownloadStart("", "ua", "", "application/zip", 2048L)
        assertFalse(listener.downloaderLazy.isInitialized())
    }

    @Test
    fun aDownloadOfNoLengthIsRefused() {
        listener.onDownloadStart("http://127.0.0.1/app.apk", "ua", "", "application/zip", 0L)
        assertFalse(listener.downloaderLazy.isInitialized())
    }
}
