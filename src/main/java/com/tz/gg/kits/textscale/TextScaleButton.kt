/*
 * A button whose text size follows a shared scale by handing itself to a TextScaler. It starts
 * observing the scale when attached and removes the scaler's observer from TextScaleViewModel's
 * textScale when detached. Both steps are skipped in edit mode. setBaseTextSize sets the size
 * itself.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import androidx.appcompat.widget.AppCompatButton
import app.links.textscale.TextScaleViewModel
import app.textscale.TextScaler

class TextScaleButton(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs, 0) {
    @JvmField
    val textScaler: TextScaler = TextScaler(this, context, attrs, 0)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            textScaler.observeScale()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            TextScaleViewModel.instance.textScale.removeObserver(textScaler.scaleObserver)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        textScaler.baseTextSize = baseTextSize
        textScaler.textSizeUnit = COMPLEX_UNIT_SP
        // Applies the scaled size at once instead of waiting for a scale update, e.g. base 14 at
        // scale 1.5 sets 21 sp.
        textScaler.textView.setTextSize(COMPLEX_UNIT_SP, baseTextSize * textScaler.scale)
    }

}
