/*
 * Streams an OkHttp response body into a file and reports progress as a percentage. The caller
 * supplies the read buffer and an IntRef, which this class updates with the size of each read so
 * the caller can observe it. Progress is reported only when the server gives a positive length,
 * except at end of stream without a length, where (100, true) is reported once.
 */
package app.download.callback

import app.util.codec.StringDecryptor
import app.util.codec.ByteStringDecryptor
import app.logging.Log2 as DownloadLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FileDownloadCallback(
    val file: File,
    val buffer: ByteArray,
    val bytesRead: Ref.IntRef,
    val progressCallback: (progress: Int, isDownLoadComplete: Boolean) -> Unit
) : Callback {

    /**
     * Only logs; the progress callback is not invoked, so callers get no completion signal on a
     * network failure.
     */
    override fun onFailure(call: Call, e: IOException) {
        DownloadLogger.getLogger().info(ByteStringDecryptor.decrypt(byteArrayOf(), 168))
    }

    override fun onResponse(call: Call, response: Response) {
        DownloadLogger.getLogger().info(ByteStringDecryptor.decrypt(byteArrayOf(), 18))
        val inputStream: InputStream? = response.body?.byteStream()
        // OkHttp reports -1 when the length is unknown, which the checks below treat like null.
        val contentLength = response.body?.contentLength()
        val fos = FileOutputStream(file)
        fos.use { outputStream ->
            var totalBytesRead = 0

            while (true) {
                // 从输入流中读取数据
                val readBytesCount = inputStream?.read(buffer)

                // A null read result is stored as 0 in the shared counter.
                bytesRead.element = readBytesCount ?: 0
                // End of stream; with a known length, completion has already been reported on the
                // final write.
                if (readBytesCount == -1) {
                    // 服务器没给长度（分块传输）时，读完即下载完成
                    if (contentLength == null || contentLength <= 0L) progressCallback(100, true)
                    break
                }

                // 将数据写入输出流
                outputStream.write(buffer, 0, bytesRead.element)
                totalBytesRead += bytesRead.element

                // 计算下载进度并回调
                if (contentLength != null && totalBytesRead == contentLength.toInt()) {
                    DownloadLogger.getLogger().info(StringDecryptor.decryptString(byteArrayOf(), 160))
                    val progress = (totalBytesRead.toFloat() / contentLength * 100).toInt()
                    progressCallback(progress, true)
                } else if (contentLength != null && contentLength > 0L) {
                    val progress = (totalBytesRead.toFloat() / contentLength * 100).toInt()
                    progressCallback(progress, false)
                }
            }

            // Flushes before use closes the stream, so the written bytes are in the file by the
            // time the block ends.
            outputStream.flush()
            DownloadLogger.getLogger().info(ByteStringDecryptor.decrypt(byteArrayOf(), 195) + contentLength + ByteStringDecryptor.decrypt(byteArrayOf(), 100) + totalBytesRead) // 文件下载完成，输出总字节数和进度信息
        }
    }
}
