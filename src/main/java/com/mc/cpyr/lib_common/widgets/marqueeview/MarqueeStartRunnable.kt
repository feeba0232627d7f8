package com.mc.cpyr.lib_common.widgets.marqueeview

import android.view.animation.AnimationUtils
import android.widget.TextView

/**
 * Fills [marqueeView] with one line per message (its text size, colour and gravity), sets the line change
 * animations [inAnimResId] and [outAnimResId] and starts flipping when there is more than one line.
 */
class MarqueeStartRunnable(
    private val marqueeView: MarqueeView<*>,
    private val inAnimResId: Int,
    private val outAnimResId: Int
) : Runnable {

    override fun run() {
        marqueeView.stopFlipping()
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        marqueeView.currentIndex = 0
        val context = marqueeView.context
        marqueeView.messages.forEachIndexed { index, message ->
            val line = TextView(context)
            line.gravity = marqueeView.gravity
            line.setTextColor(marqueeView.textColor)
            line.textSize = marqueeView.textSize.toFloat()
            line.isSingleLine = true
            marqueeView.typeface?.let { line.typeface = it }
            line.text = message?.toString() ?: ""
            line.tag = index
            marqueeView.addView(line)
        }
        val inAnim = AnimationUtils.loadAnimation(context, inAnimResId)
        val outAnim = AnimationUtils.loadAnimation(context, outAnimResId)
        if (marqueeView.hasAnimDuration) {
            inAnim.duration = marqueeView.animDuration.toLong()
            outAnim.duration = marqueeView.animDuration.toLong()
        }
        marqueeView.inAnimation = inAnim
        marqueeView.outAnimation = outAnim
        if (marqueeView.messages.size > 1) {
            marqueeView.startFlipping()
        }
    }
}
