/*
 * A view whose height is the system window's top inset. onApplyWindowInsets records the insets
 * into systemInsets and asks for a new layout when the height is out of date. onMeasure then uses
 * the recorded top as the height.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.logging.Log2 as Logger
import app.logging.Log2 as Log
import app.util.codec.StringDecoder
import app.util.codec.StringCodec

/**
 * 高度取系统窗口顶部 inset.
 */
class AutoInsetView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    /**
     * All four sides are stored, but only top sets the height.
     */
    @JvmField
    val systemInsets = Rect()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 11)
        }
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a positive top is stored, later inset changes are ignored, while a top of 0 keeps
        // accepting new insets.
        if (systemInsets.top > 0) {
            return insets
        }
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        if (Log.isLoggable(1)) {
            Logger.debug(
                StringCodec.decode(byteArrayOf(), 59) + systemInsets + StringCodec.decode(byteArrayOf(), 203) + hashCode() + StringDecoder.decode(byteArrayOf(), 161) +
                        insets.isConsumed
            )
        }
        // This makes onMeasure run again, e.g. a stored top of 63 against a measured height of 0
        // triggers layout.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int
        var height = 0
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        height = MeasureSpec.getSize(widthMeasureSpec)
        // Width is the spec size in any mode, and the height spec is ignored.
        setMeasuredDimension(width, systemInsets.top)
    }

}
