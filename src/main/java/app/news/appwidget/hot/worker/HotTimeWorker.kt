/*
 * Refreshes widgets on minute boundaries as a DefaultExecutionPolicy subclass. getDelayMillis
 * computes and logs the wait until the next full minute, and doWork runs WidgetManager.update on
 * the main thread.
 */
package app.news.appwidget.hot.worker

import app.api.manager.policy.DefaultExecutionPolicy
import app.logging.Log2
import app.util.codec.TextDecoder
import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecryptor
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.widget.manager.WidgetManager

/**
 * 热搜时间定时器
 */
class HotTimeWorker: DefaultExecutionPolicy() {

    companion object {
        init {
            // decoded when the class loads, the result is not used
            ByteStringDecryptor.decrypt(byteArrayOf(), 38)
        }
    }

    override fun getDelayMillis(retryCount: Int): Long {
        // coerceIn keeps the second between 0 and 59, so the delay is 1 to 60 seconds; for
        // example, second 45 gives 15 seconds (15000 ms), and second 0 waits a full 60 seconds.
        val second = Calendar.getInstance().get(Calendar.SECOND).coerceIn(0, 59)
        val delay = 60 - second
        val tag = TextDecoder.decryptString(byteArrayOf(), 105)
        val builder = StringBuilder()
        StringBuildHelper.appendDecodedAndInt(byteArrayOf(), 81, builder, second)
        Log2.info(tag, builder.append(ByteStringDecryptor.decrypt(byteArrayOf(), 21)).append(delay).toString())
        return delay * 1000L
    }

    override suspend fun doWork(): Boolean {
        Log2.info(ByteStringDecryptor.decrypt(byteArrayOf(), 117), ByteStringDecryptor.decrypt(byteArrayOf(), 212))
        // The update is switched onto the main dispatcher, and true is returned whatever
        // WidgetManager.update does, since its result is never checked.
        withContext(Dispatchers.Main) {
            WidgetManager.update()
        }
        return true
    }

}
