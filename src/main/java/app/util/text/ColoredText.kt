/*
 * Sets a TextView's text as a SpannableString, matching words by case-sensitive indexOf on the
 * plain string.
 */
package app.util.text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Shows [text] with the first occurrence of each of [words] in [color]. */
fun TextView.text(text: CharSequence, color: Int, vararg words: String) {
    val spannable = SpannableString(text)
    val plain = text.toString()
    for (word in words) {
        if (word.isEmpty()) continue
        // Only the first match counts: in "rain, rain" the word "rain" colours characters 0 to 4
        // only.
        val start = plain.indexOf(word)
        if (start < 0) continue
        spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spannable)
}
