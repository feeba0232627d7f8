/*
 * A ViewFlipper that rotates short text items. The constructor reads styled attributes into the
 * text, gravity, font and animation fields and sets the flip interval. getItemView builds or
 * reuses a TextView for one message and tags it with currentIndex, so position can report which
 * message is showing. New TextViews copy the styling fields when they are created, so a later
 * change to textColor or textSize reaches only views built after it.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import app.core.modules.common.CommonAnims
import app.core.modules.common.Styleable
import app.ui.callback.LabeledCallback

/**
 * 跑马灯
 */
class MarqueeView<T>(ctx: Context, attrs: AttributeSet?) : ViewFlipper(ctx, attrs) {
    private var isFlipping = false

    /** True while a flip animation runs; MarqueeAnimationListener sets it. */
    var isAnimating: Boolean
        get() = isFlipping
        set(value) {
            isFlipping = value
        }
    /**
     * Set by the caller and stamped onto each view as its tag in getItemView; position reads it
     * back from the displayed view.
     */
    var currentIndex = 0
    var onItemClickListener: OnItemClickListener? = null
    /**
     * Flip period in milliseconds. It goes to setFlipInterval only once, at the end of init.
     */
    private var interval = 3000
    var animDuration = 1000
    var textSize = 14
    var textColor = Color.BLACK
    var gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    var animIn = CommonAnims.libcommon_anim_bottom_in
    var animOut = CommonAnims.libcommon_anim_top_out
    var messages: List<T> = arrayListOf()
    var hasAnimDuration = false
    private var singleLine = false
    var typeface: Typeface? = null
    var direction = 0

    init {
        animIn = CommonAnims.libcommon_anim_bottom_in
        animOut = CommonAnims.libcommon_anim_top_out
        val a = ctx.obtainStyledAttributes(attrs, Styleable.MarqueeViewStyle, 0, 0)
        interval = a.getInteger(Styleable.MarqueeViewStyle_mvInterval, interval)
        // True only when the layout gave a duration, so the default 1000 can be told apart from an
        // explicit value.
        hasAnimDuration = a.hasValue(Styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = a.getInteger(Styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = a.getBoolean(Styleable.MarqueeViewStyle_mvSingleLine, false)
        if (a.hasValue(Styleable.MarqueeViewStyle_mvTextSize)) {
            textSize =
                a.getDimension(Styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat()).toInt()
            // pixels to scaled units
            textSize = (textSize / context.resources.displayMetrics.density).toInt()
        }
        textColor = a.getColor(Styleable.MarqueeViewStyle_mvTextColor, textColor)
        val fontId = a.getResourceId(Styleable.MarqueeViewStyle_mvFont, 0)
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(ctx, fontId)
        }
        // Attribute value 1 centers the text, 2 aligns it right, and any other value or no value
        // aligns it left, always vertically centered.
        when (a.getInt(Styleable.MarqueeViewStyle_mvGravity, 0)) {
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            else -> gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        }
        if (a.hasValue(Styleable.MarqueeViewStyle_mvDirection)) {
            direction = a.getInt(Styleable.MarqueeViewStyle_mvDirection, direction)
            // 1 enters from the top, 2 from the right and 3 from the left, each leaving on the
            // opposite side; 0 or any other value keeps bottom-in, top-out.
            when (direction) {
                1 -> {
                    animIn = CommonAnims.libcommon_anim_top_in
                    animOut = CommonAnims.libcommon_anim_bottom_out
                }

                2 -> {
                    animIn = CommonAnims.libcommon_anim_right_in
                    animOut = CommonAnims.libcommon_anim_left_out
                }

                3 -> {
                    animIn = CommonAnims.libcommon_anim_left_in
                    animOut = CommonAnims.libcommon_anim_right_out
                }

                else -> {
                    animIn = CommonAnims.libcommon_anim_bottom_in
                    animOut = CommonAnims.libcommon_anim_top_out
                }
            }
        } else {
            animIn = CommonAnims.libcommon_anim_bottom_in
            animOut = CommonAnims.libcommon_anim_top_out
        }
        a.recycle()
        setFlipInterval(interval)
    }

    fun getItemView(msg: T): TextView {
        // Reuses the child after the displayed one in a ring of three. For example, displayedChild
        // 2 reuses child 0. While fewer children exist, the index is out of range, getChildAt
        // returns null and a new view is made.
        var view = getChildAt((displayedChild + 1) % 3) as TextView?
        if (view == null) {
            view = TextView(context)
            view.gravity = gravity or Gravity.CENTER_VERTICAL
            view.setTextColor(textColor)
            view.textSize = textSize.toFloat()
            view.includeFontPadding = true
            view.isSingleLine = singleLine
            if (singleLine) {
                view.maxLines = 1
                view.ellipsize = TextUtils.TruncateAt.END
            }
            typeface?.let { view.typeface = it }
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Reports the tag of the currently displayed view, read through position,
                    // rather than the clicked view's own tag.
                    onItemClickListener?.onItemClick(
                        position,
                        view as TextView
                    )
                }

            })
        }
        // CharSequence messages show as they are, LabeledCallback messages show their label, and
        // any other type clears the text.
        when (msg) {
            is CharSequence -> view.text = msg
            is LabeledCallback -> view.text = msg.label
            else -> view.text = ""
        }
        view.setTag(currentIndex)

        return view
    }

    /**
     * Works only on views tagged by getItemView; a null or non-Int tag makes the cast throw.
     */
    val position: Int
        get() = currentView.tag as Int

    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView?)
    }

    companion object {
        const val START_INDEX = 0
    }
}
