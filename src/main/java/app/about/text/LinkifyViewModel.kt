/*
 * Turns given phrases in a text into tappable links, each running its own action. linkify copies
 * the text into a SpannableStringBuilder and calls applyLink twice, each action pairing an
 * EventDispatcher open call with a CrashReporter call. applyLink attaches a LinkSpan, which draws
 * the phrase underlined in the app colour and runs the action on click.
 */
package app.about.text

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.ads.util.CrashReporter
import app.base.di.baseAppComponent
import app.ui.base.binding.BaseViewModel
import app.base.util.color.ColorParser
import app.util.codec.StringCipher
import app.lifecycle.support.EventDispatcher
import app.util.codec.TextDecoder

class LinkifyViewModel : BaseViewModel() {

    val agreementText = MutableLiveData<CharSequence>()
    val policyText = MutableLiveData<CharSequence>()

    fun linkify(text: CharSequence) = SpannableStringBuilder(text).apply {
        applyLink(this, TextDecoder.decode(byteArrayOf(), 165)) {
            EventDispatcher.instance.open(StringCipher.decode(byteArrayOf(), 195))

            CrashReporter.reportCrash()
        }

        applyLink(this, TextDecoder.decode(byteArrayOf(), 128)) {
            EventDispatcher.instance.open(TextDecoder.decode(byteArrayOf(), 51))

            CrashReporter.sendDiagnostics()
        }
    }

    fun applyLink(
        spannableStringBuilder: SpannableStringBuilder,
        linkText: String,
        action: () -> Unit
    ) {
        // Only the first occurrence is linked; for "Read Terms now" and "Terms", index is 5 and
        // the span covers 5 up to 10.
        val index = spannableStringBuilder.indexOf(linkText)

        // A missing phrase leaves the text unchanged instead of failing.
        if (index == -1) {
            return
        }

        val linkSpan = LinkSpan(action)

        spannableStringBuilder.setSpan(
            linkSpan,
            index,
            index + linkText.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private class LinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (widget is TextView) {
                // A transparent highlight stops the tapped link from flashing the default
                // selection colour.
                widget.highlightColor = Color.TRANSPARENT
            }

            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            // Replaces the link colour set by super with the app's own colour.
            ds.color = ColorParser.parse(baseAppComponent.getAppColor())
            ds.isUnderlineText = true
        }
    }
}
