/*
 * Fills the preview screen's subtitle with a page counter and its counter view with size and date
 * text for the current item.
 */
package app.gallery.ui

import app.util.format.SizeFormatter
import app.util.text.StringBuildHelper
import fxh.n.e.PreviewActivity

class MediaInfoLoader(
    private val activity: PreviewActivity,
) {
    fun load() {
        val list = activity.previewItems
        // A null or empty list leaves both views untouched.
        if (list.isNullOrEmpty()) return
        val pageIndicator = activity.binding.subtitleView
        pageIndicator.let {
            // The counter is one-based: currentPosition 2 with 5 items appends 3/5.
            val pageStr =
                StringBuildHelper
                    .newBuilderFromText(byteArrayOf(), 29, it)
                    .append(activity.currentPosition + 1)
                    .append('/')
                    .append(list.size)
                    .toString()
            it.text = pageStr
        }
        // A null rating returns here, after the counter is set but before the info text; the same
        // value feeds both size and date formatting.
        val actualTime =
            activity.previewItems[activity.currentPosition]
                .rating
                ?.toLong() ?: return
        val size = SizeFormatter.prefsStore.formatSize(actualTime)
        val time = SizeFormatter.prefsStore.formatDate(actualTime)
        val infoText = activity.binding.counterView
        infoText.text = size + time
    }
}
