/*
 * A FrameLayout that, after its normal measure pass, hands the width and height sizes from the
 * incoming measure specs to an optional listener.
 */
package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraMeasureFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface OnMeasureListener {
        fun onMeasured(width: Int, height: Int)
    }

    var onMeasureListener: OnMeasureListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Reports the spec sizes rather than the measured dimensions, and fires on every measure
        // pass.
        onMeasureListener?.onMeasured(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))

    }


}
