/*
 * A close control with a visible countdown. On construction it inflates its text and icon and
 * reads count_down_time from XML. It then disables itself and starts a CloseCountDownTimer that
 * ticks once per second. The timer receives this view and can reach its private logger through
 * getLogFrom.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.common.core.lib.RId
import app.common.core.lib.RLayout
import app.common.core.lib.RStyleable
import app.core.base.ui.widgets.CloseCountdownTimer as CloseCountDownTimer
import app.logging.Log2 as Log
import app.util.codec.ByteStringDecoder

class CountDownCloseView(
    mContext: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(mContext, attrs, 0) {
    var countDownSeconds: Int
    val timeText: AppCompatTextView
    val closeIcon: AppCompatImageView
    var timer: CountDownTimer?

    private val log: Log.Logger
        /**
         * A logger is fetched on every access rather than stored.
         */
        private get() = Log.getLogger(
            ByteStringDecoder.decode(byteArrayOf(), 154)
        )

    init {
        val view: View = View.inflate(getContext(), RLayout.libcommmon_view_count_down_close, this)
        // The `!!` throws if the inflated layout lacks either id.
        timeText = view.findViewById<AppCompatTextView>(RId.withdrawViewCloseTimeTv)!!
        this.closeIcon = view.findViewById<AppCompatImageView>(RId.withdrawViewCloseIv)!!
        val typedArray: TypedArray = mContext.obtainStyledAttributes(
            attrs,
            RStyleable.CountDownCloseView
        )
        this.countDownSeconds = typedArray.getInteger(
            RStyleable.CountDownCloseView_count_down_time,
            3
        )
        typedArray.recycle()
        // Starts disabled while the countdown runs.
        isEnabled = false
        // With the default of 3 seconds, this runs 3000 ms in 1000 ms ticks. It is kept in timer
        // so callers can cancel it.
        timer = CloseCountDownTimer(this, this.countDownSeconds * 1000L, 1000L).also { it.start() }
    }

    companion object {
        /** The log of [view] (its timers write to it). */
        @JvmStatic
        fun getLogFrom(view: CountDownCloseView): Log.Logger = view.log
    }
}
