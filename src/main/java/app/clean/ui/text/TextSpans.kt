package app.clean.ui.text

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.ui.common.StorageUtils

/** The text in [color] and bold, to append to a summary. */
fun String.buildColoredAndBold(color: Int): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this)
    builder.setSpan(ForegroundColorSpan(color), 0, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    return builder
}

/** The used share of the external storage, as "NN.NN%". */
fun getStorageUsage(): String = StorageUtils.getStorageUsage()
