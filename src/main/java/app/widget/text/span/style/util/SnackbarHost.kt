package app.widget.text.span.style.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Text with some words coloured: [highlight] colours the first occurrence of each of [words] in [text] with
 * [color]. The pages call it under several names (`createStyledText`, `createHighlightedText`; `SpanHelper`).
 */
object SnackbarHost {

    @JvmStatic
    fun highlight(text: String, words: Array<String>, color: Int): SpannableString {
        val spannable = SpannableString(text)
        for (word in words) {
            if (word.isEmpty()) continue
            val start = text.indexOf(word)
            if (start < 0) continue
            spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    @JvmStatic
    fun createStyledText(text: String, words: Array<String>, color: Int): SpannableString = highlight(text, words, color)

    @JvmStatic
    fun createHighlightedText(text: String, words: Array<String>, color: Int): SpannableString =
        highlight(text, words, color)
}
