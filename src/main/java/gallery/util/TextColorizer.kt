/*
 * Wraps a string in a builder whose whole length carries one foreground color span.
 */
package gallery.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class TextColorizer {

    fun colorize(content: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(content)
        val start = 0
        val end = builder.length
        // With exclusive-inclusive, text appended at the end takes the color, but text inserted at
        // index 0 does not.
        val flag = Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        builder.setSpan(ForegroundColorSpan(color), start, end, flag)

        return builder
    }
}
