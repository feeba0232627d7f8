package com.dn.cxs.dragonking.base.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line tip that scrolls sideways (marquee) while started.
 */
class TipTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** Whether the scrolling was stopped and not started again since. */
    var stopped = true

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    /** Starts scrolling the text. */
    fun start() {
        stopped = false
        isSelected = true
    }

    /** Stops scrolling; the text stays. */
    fun stop() {
        stopped = true
        isSelected = false
    }
}
