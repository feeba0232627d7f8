/*
 * Helpers for storage usage text and single-color spans.
 */
package app.ui.common

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {
    // Used share of external storage in percent, truncated to two decimals
    fun getStorageUsage(): String {
        val path = Environment.getExternalStorageDirectory()
        val statFs = StatFs(path.path)
        val totalBlocks = statFs.blockCount.toLong()
        val availableBlocks = statFs.availableBlocks.toLong()
        val blockSize = statFs.blockSize.toLong().toDouble()
        // Block size cancels out: with 1000 total and 250 available blocks this is 75.0, and a
        // value like 33.339 becomes 33.33.
        val usedPercent = (1 - blockSize * availableBlocks / (totalBlocks * blockSize)) * 100
        // Converting back through Double drops trailing zeros, so 75.00 prints as "75.0%".
        return BigDecimal(usedPercent).setScale(2, RoundingMode.DOWN).toDouble().toString() + "%"
    }

    /**
     * Colors the whole text; EXCLUSIVE_INCLUSIVE lets text appended at the end inherit the color.
     */
    fun buildColoredText(text: String, color: Int): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(text)
            setSpan(
                ForegroundColorSpan(color),
                0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

}
