/*
 * A text view that keeps its text size in step with a shared scale through a TextScaler built from
 * the same attributes and style. Attaching starts observing the scale and detaching removes the
 * scaler's observer from TextScaleViewModel's textScale, so every attach must pair with a detach.
 * Both hooks also write debug log lines.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import androidx.appcompat.widget.AppCompatTextView
import app.links.textscale.TextScaleViewModel
import app.log2.Logger
import app.textscale.TextScaler
import app.util.codec.StringDecoder
import app.util.codec.StringCodec

class TextScaleTextView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    AppCompatTextView(context, attrs, defStyle) {
    @JvmField
    val textScaler: TextScaler = TextScaler(this, context, attrs, defStyle)

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 59)
        }
    }

    /**
     * Chains to the primary constructor with default style 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Passes null attributes, so a view created in code gets no XML attributes.
     */
    constructor(context: Context) : this(context, null)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.logDebug(
            StringDecoder.decode(byteArrayOf(), 46),
            StringDecoder.decode(byteArrayOf(), 146)
        )
        // Edit mode is skipped so layout previews never subscribe to the shared scale.
        if (!isInEditMode) {
            textScaler.observeScale()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.logDebug(
            StringCodec.decode(byteArrayOf(), 158),
            StringDecoder.decode(byteArrayOf(), 77)
        )
        if (!isInEditMode) {
            // Stops updates while off-window; the next attach calls observeScale again.
            TextScaleViewModel.instance.textScale.removeObserver(textScaler.scaleObserver)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        textScaler.baseTextSize = baseTextSize
        textScaler.textSizeUnit = COMPLEX_UNIT_SP
        // The current scale is applied now, e.g. base 12 at scale 1.25 gives 15 sp.
        textScaler.textView.setTextSize(COMPLEX_UNIT_SP, baseTextSize * textScaler.scale)
    }

}
