package app.gallery.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.util.format.SizeFormatter
import ui.widget.GalleryActivity
import app.ui.binding5.GalleryPickerBinding
import app.gallery.ui.model.MediaItem2
import app.lifecycle.support.EventDispatcher
import app.util.codec.TextDecoder
import app.util.text.StringBuildHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveItemCoroutine(
    private val activity: GalleryActivity,
    private val item: MediaItem2
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            activity.items.remove(item)
            GalleryActivity.refreshAdapters(activity)
            EventDispatcher.instance.open(TextDecoder.decode(byteArrayOf(), 110))
            activity.selectedItems.add(item)
            if (activity.selectedItems.isNullOrEmpty()) {
                (activity.binding as GalleryPickerBinding).emptyView.text =
                    TextDecoder.decode(byteArrayOf(), 125)
            } else {
                // Total size of the collected items, shown with a coloured size label
                val totalBytes = activity.selectedItems.sumOf { it.dateAdded }
                val fullSize = SizeFormatter.PrefsStore.format(totalBytes)
                val shortSize = SizeFormatter.PrefsStore.formatShort(totalBytes)
                val statusBuilder = SpannableStringBuilder()
                statusBuilder.append(TextDecoder.decode(byteArrayOf(), 197))
                val labelBuilder = SpannableStringBuilder()
                labelBuilder.append(StringBuildHelper.concatStrings(fullSize, shortSize))
                labelBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor(TextDecoder.decode(byteArrayOf(), 102))),
                    0,
                    labelBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                statusBuilder.append(labelBuilder)
                (activity.binding as GalleryPickerBinding).emptyView.text = statusBuilder
            }
            activity.updateEmptyState()
        }
    }
}
