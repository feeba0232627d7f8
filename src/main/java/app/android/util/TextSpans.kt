/*
 * Builds a SpannableString in which the first case-sensitive match of each given word gets an
 * absolute size span. A bold style span is added by applySpan only when its flag is true.
 */
package app.android.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.util.text.StringBuildHelper

object TextSpans {

    fun highlight(
        text: String,
        words: Array<String?>,
        textSize: Int
    ): SpannableString {
        var ss = SpannableString(text)
        // A size of zero or less returns the text with no spans.
        if (textSize > 0) {
            for (word in words) {
                var strLength = 0
                if (word != null) {
                    val start = text.indexOf(word, 0, false)
                    // This stops the loop, so no later word is styled once one word is not found.
                    if (start < 0) break
                    strLength = word.length + start
                    // The size is in dp because dip is true: "cat" at index 4 spans 4 to 7.
                    ss.setSpan(AbsoluteSizeSpan(textSize, true), start, strLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // With the flag false, applySpan adds nothing here.
                    applySpan(ss, independentSpanState = false, start, word.length + start)
                }
            }
        }
        return ss
    }

    fun applySpan(ss: SpannableString, independentSpanState: Boolean, start: Int, end: Int) {
        if (independentSpanState) {
            StringBuildHelper.setStyleSpan(
                Typeface.BOLD,
                ss,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
