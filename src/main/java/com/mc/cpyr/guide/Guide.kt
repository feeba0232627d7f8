/*
 * Draws a dimmed overlay over the whole window with a rounded hole cut around one target view, and
 * lays the component views out beside that hole. A Builder collects a Configuration, the
 * components and two listeners, and create hands them to the private constructor. show inflates
 * each component's view, tags the view with its provider and attaches the overlay to the
 * activity's decor view; dismiss detaches it again. The inner MaskView works out the hole again on
 * each layout pass and places the children from it. It paints the mask with the hole cleared and
 * turns a finished tap into a click report, then a dismiss when the configuration asks for one.
 */
package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.mc.cpyr.guide.config.BuildException
import com.mc.cpyr.guide.config.Configuration
import layout.spec.ItemViewProvider
import view.listener.DismissListener
import view.listener.TouchListener

/**
 * A highlight guide over an activity: a dimmed mask over the whole window with a hole around one view, and the
 * components ([ItemViewProvider]) placed next to that hole. Made by [Builder.create], put up by [show], taken
 * down by [dismiss]; the builder's listeners hear the taps (inside the hole: true) and the show / dismiss.
 */
class Guide private constructor(
    private val config: Configuration,
    private val components: List<ItemViewProvider>,
    private val visibilityListener: DismissListener?,
    private val clickListener: TouchListener?,
) {

    /**
     * Set in show and cleared first thing in dismiss, so a second dismiss returns at once.
     */
    private var mask: MaskView? = null

    /**
     * A mask detached some other way counts as not showing, and show then builds a new one.
     */
    val isShowing: Boolean
        get() = mask?.parent != null

    /** Puts the guide over [activity]'s window. */
    fun show(activity: Activity) {
        if (isShowing) return
        val decor = activity.window.decorView as ViewGroup
        val view = MaskView(activity)
        val inflater = LayoutInflater.from(activity)
        for (component in components) {
            val child = component.createView(inflater)
            // onLayout reads the provider back from this tag to place the child.
            child.tag = component
            view.addView(child, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        mask = view
        // Added last to the decor view, the overlay sits above the activity's content and covers
        // the whole window.
        decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        visibilityListener?.onShow()
    }

    /** Takes the guide down; nothing happens when it is not showing. */
    fun dismiss() {
        val view = mask ?: return
        // Cleared before the parent check, so a mask that is already detached is dropped without
        // calling onDismiss.
        mask = null
        val parent = view.parent as? ViewGroup ?: return
        parent.removeView(view)
        visibilityListener?.onDismiss()
    }

    @SuppressLint("ViewConstructor")
    private inner class MaskView(context: Context) : ViewGroup(context) {

        private val density = context.resources.displayMetrics.density
        /**
         * Black at the configured alpha; the default of 255 gives an opaque mask.
         */
        private val maskPaint = Paint().apply { color = Color.argb(config.alpha, 0, 0, 0) }
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val hole = RectF()
        private var downInside = false

        init {
            // A ViewGroup skips onDraw unless told otherwise, and the CLEAR paint needs the view's
            // own layer to erase to transparent rather than to black.
            setWillNotDraw(false)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        /** The target view's bounds in this view, widened by the padding. */
        private fun updateHole() {
            // Without a target the hole keeps its last value (at first an empty rect), which
            // contains no touch point.
            val target = config.targetView ?: return
            val targetPos = IntArray(2)
            val ownPos = IntArray(2)
            target.getLocationInWindow(targetPos)
            getLocationInWindow(ownPos)
            // Both positions are window coordinates, so their difference is the target's offset
            // inside the mask; a target at (100, 200), a mask at (0, 0), padding 10 and a 50×40
            // target give a hole of (90, 190, 160, 250).
            val left = targetPos[0] - ownPos[0] - config.padding
            val top = targetPos[1] - ownPos[1] - config.padding
            hole.set(left.toFloat(), top.toFloat(), (left + target.width + 2 * config.padding).toFloat(),
                (top + target.height + 2 * config.padding).toFloat())
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = MeasureSpec.getSize(heightMeasureSpec)
            setMeasuredDimension(width, height)
            // The mask takes the full size it is offered, and each component is measured at most
            // that big, so it keeps its wrap-content size.
            val wrapW = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
            val wrapH = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
            for (i in 0 until childCount) getChildAt(i).measure(wrapW, wrapH)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            updateHole()
            val rect = Rect()
            hole.round(rect)
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val component = child.tag as? ItemViewProvider ?: continue
                val w = child.measuredWidth
                val h = child.measuredHeight
                // getWidth() picks the side of the hole the child sits on, and getMarginBottom()
                // picks its alignment along that side.
                val anchor = component.getWidth()
                val fit = component.getMarginBottom()
                var x: Int
                var y: Int
                when (anchor) {
                    ANCHOR_LEFT, ANCHOR_RIGHT -> {
                        x = if (anchor == ANCHOR_LEFT) rect.left - w else rect.right
                        y = when (fit) {
                            FIT_START -> rect.top
                            FIT_END -> rect.bottom - h
                            else -> rect.top + (rect.height() - h) / 2
                        }
                    }
                    ANCHOR_TOP, ANCHOR_BOTTOM -> {
                        y = if (anchor == ANCHOR_TOP) rect.top - h else rect.bottom
                        x = when (fit) {
                            FIT_START -> rect.left
                            FIT_END -> rect.right - w
                            else -> rect.left + (rect.width() - w) / 2
                        }
                    }
                    else -> {
                        // Any other anchor, ANCHOR_OVER included, centres the child on the hole:
                        // with a hole of (90, 190, 160, 250) and an 80×30 child, x = 90 + (70 −
                        // 80) / 2 = 85 and y = 190 + (60 − 30) / 2 = 205.
                        x = rect.left + (rect.width() - w) / 2
                        y = rect.top + (rect.height() - h) / 2
                    }
                }
                // getHeight() and getMarginTop() give extra x and y shifts in dp; at density 2 a
                // value of 4 moves the child 8 px.
                x += (component.getHeight() * density).toInt()
                y += (component.getMarginTop() * density).toInt()
                child.layout(x, y, x + w, y + h)
            }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
            if (config.targetView != null) {
                // Without a target nothing is cleared, so the whole window stays dimmed.
                canvas.drawRoundRect(hole, config.corner.toFloat(), config.corner.toFloat(), clearPaint)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val inside = hole.contains(event.x, event.y)
            when (event.actionMasked) {
                // Returning false to a DOWN means this view gets none of the gesture's later
                // events, so the views beneath handle it.
                MotionEvent.ACTION_DOWN -> {
                    // Remembered so that ACTION_UP can tell whether the whole tap stayed inside
                    // the hole.
                    downInside = inside
                    // outside the hole the taps go through to the views below when the guide lets them
                    if (!inside && config.outsideTouchable) return false
                }
                MotionEvent.ACTION_UP -> {
                    // True only when both the down and the up fell inside the hole; a tap pressed
                    // inside and released outside reports false.
                    clickListener?.onTouch(this, downInside && inside)
                    // With autoDismiss on (the default), any tap that reaches the up takes the
                    // guide down, whether it was inside the hole or not.
                    if (config.autoDismiss) dismiss()
                }
            }
            // Every other gesture, and taps outside while outsideTouchable is off, are consumed
            // here, so nothing beneath reacts.
            return true
        }
    }

    /** Gathers what the guide shows; [create] makes it. */
    class Builder {

        /**
         * Shared by reference with the guide that create makes, so setter calls after create still
         * change that guide's configuration.
         */
        val config = Configuration()
        private val components = ArrayList<ItemViewProvider>()
        private var visibilityListener: DismissListener? = null
        private var clickListener: TouchListener? = null
        private var built = false

        fun setTargetView(view: View): Builder = apply { config.targetView = view }

        fun setAlpha(alpha: Int): Builder = apply {
            // An out-of-range alpha fails at once, whereas the corner and padding setters clamp
            // negative values to 0.
            if (alpha < 0 || alpha > 255) throw BuildException("alpha must be between 0 and 255")
            config.alpha = alpha
        }

        fun setHighlightCorner(corner: Int): Builder = apply { config.corner = maxOf(corner, 0) }

        fun setHighlightPadding(padding: Int): Builder = apply { config.padding = maxOf(padding, 0) }

        fun setOutsideTouchable(touchable: Boolean): Builder = apply { config.outsideTouchable = touchable }

        fun setOnVisibilityChangedListener(listener: DismissListener?): Builder = apply { visibilityListener = listener }

        fun setOnGuideClickListener(listener: TouchListener?): Builder = apply { clickListener = listener }

        fun addComponent(component: ItemViewProvider): Builder = apply { components.add(component) }

        /** Makes the guide; a builder makes one guide only. */
        fun create(activity: Activity): Guide {
            if (built) throw BuildException("the builder already made its guide")
            if (activity.isFinishing) throw BuildException("the activity is finishing")
            built = true
            // The components are copied, so addComponent after create leaves the guide unchanged.
            return Guide(config, components.toList(), visibilityListener, clickListener)
        }
    }

    companion object {
        /**
         * A FIT value other than START and END, FIT_CENTER included, centres the child along its
         * side.
         */
        const val ANCHOR_LEFT = 1
        const val ANCHOR_TOP = 2
        const val ANCHOR_RIGHT = 3
        const val ANCHOR_BOTTOM = 4
        const val ANCHOR_OVER = 5
        const val FIT_START = 16
        const val FIT_END = 48
        const val FIT_CENTER = 32
    }
}
