/*
 * Deletes the file named by the holder's pending entry, then reports the reclaimed size in a toast
 * and a snackbar that highlights the size text in a parsed color.
 */
package app.news.popup

import android.graphics.Color
import app.storage.files.FileUtils as PrefsStore
import app.widget.text.span.style.util.SnackbarHost.highlight as createSnackbar
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder

class ClipboardSnackbarTask (private val holder: BaseViewModel) {
    operator fun invoke() {
        val lastApp = holder.pendingEntry.get()
        // Only count the entry's size when its deletion succeeded
        val reclaimed = (lastApp?.takeIf { PrefsStore.delete(it.versionName) }?.updateTime ?: 0L)
        // Clearing the entry straight after reading it means a second call finds null and reports
        // a zero size.
        holder.pendingEntry.set(null)
        val size = PrefsStore.formatSize(reclaimed)
        val builder = StringBuilder()
        StringBuildHelper.appendDecodedStringPair(byteArrayOf(), 34, builder, size)
        val msg = StringBuildHelper.appendDecodedToString(byteArrayOf(), 115, builder)
        holder.getEvents().showToast(StringDecoder.decode(byteArrayOf(), 62))
        // The formatted size goes to the snackbar both inside the message and as the highlight
        // target.
        holder.getEvents().showSnackbar(
            createSnackbar(msg, arrayOf(size), Color.parseColor(TextDecoder.decode(byteArrayOf(), 222)))
        )
    }
}
