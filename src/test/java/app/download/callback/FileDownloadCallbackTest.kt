/*
 * Feeds FileDownloadCallback.onResponse a ready-made 200 response whose ten-byte body reports a
 * length of -1, as a chunked reply would. It collects each progress-and-done pair the callback
 * reports. The test expects the whole body in the file, a last report of 100 with done set, and no
 * negative progress.
 */
package app.download.callback

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

/** A download whose server gives no length (chunked): the file is written and its end is reported as complete. */
@RunWith(RobolectricTestRunner::class)
class FileDownloadCallbackTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aDownloadWithoutLengthEndsComplete() {
        val file = folder.newFile("apk")
        val reports = mutableListOf<Pair<Int, Boolean>>()
        // A length of -1 marks the body's size as unknown.
        val body = Buffer().writeUtf8("0123456789").asResponseBody(null, -1L)
        val response = Response.Builder().request(Request.Builder().url("http://localhost/a.apk").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body).build()

        // The call is only built from the response's own request and is never executed, so nothing
        // goes over the network.
        FileDownloadCallback(file, ByteArray(4), Ref.IntRef()) { progress, done -> reports += progress to done }
            .onResponse(okhttp3.OkHttpClient().newCall(response.request), response)

        assertEquals("0123456789", file.readText())
        assertEquals(100 to true, reports.last())
        assertEquals(emptyList<Pair<Int, Boolean>>(), reports.filter { it.first < 0 })
    }
}
