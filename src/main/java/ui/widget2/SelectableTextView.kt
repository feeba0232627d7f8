/*
 * Text view that hands text sizing to a TextDelegate, hooking it to window attach and detach, and
 * switches its typeface style to bold while selected.
 */
package ui.widget2

import common.ui.text.size.TextDelegate
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SelectableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val delegate = TextDelegate(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor preview, where the delegate is neither attached nor
        // detached.
        if (!isInEditMode) delegate.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) delegate.detach()
    }

    fun setBaseTextSize(size: Float) = delegate.setTextSize(size)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        if (selected) {
            // Passes the current typeface so only the style argument varies between the two
            // states.
            setTypeface(typeface, Typeface.BOLD)
        } else {
            setTypeface(typeface, Typeface.NORMAL)
        }
    }
}
