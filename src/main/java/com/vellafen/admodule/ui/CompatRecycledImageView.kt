package com.vellafen.admodule.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image view of the ad cards: an ad SDK may recycle the bitmap it handed over while the card is still on
 * screen; drawing a recycled bitmap throws, so such a picture is dropped instead of drawn.
 */
class CompatRecycledImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val current = drawable
        if (current is BitmapDrawable && current.bitmap?.isRecycled == true) {
            setImageDrawable(null)
            return
        }
        super.onDraw(canvas)
    }
}
