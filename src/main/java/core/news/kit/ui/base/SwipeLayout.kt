package core.news.kit.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * Wraps a page's content so that dragging it to the right past a third of the width (or flinging it right)
 * slides it away and tells the [swipeListeners]; a shorter drag springs back.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Hears that the content was swiped away. */
    interface SwipeListener {
        fun onSwipeFinish()
    }

    var swipeListeners: MutableList<SwipeListener>? = null

    private var gestureEnabled = true
    private var finished = false

    private val dragCallback = object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            gestureEnabled && !finished && child === getChildAt(0)

        override fun getViewHorizontalDragRange(child: View): Int = width

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = left.coerceIn(0, width)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val away = releasedChild.left > width / 3 || xvel > dragHelper.minVelocity * 8
            dragHelper.settleCapturedViewAt(if (away) width else 0, releasedChild.top)
            invalidate()
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (!finished && width > 0 && left >= width) {
                finished = true
                swipeListeners?.toList()?.forEach { it.onSwipeFinish() }
            }
        }
    }

    private var dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, dragCallback)

    /** Touch sensitivity of the drag (1 is normal; higher starts a drag after a shorter move). */
    fun setSwipeSensitivity(sensitivity: Float) {
        dragHelper = ViewDragHelper.create(this, sensitivity, dragCallback)
    }

    /** Turns the swipe gesture on or off. */
    fun setSwipeGestureEnable(enable: Boolean) {
        gestureEnabled = enable
        if (!enable) {
            dragHelper.abort()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (gestureEnabled) dragHelper.shouldInterceptTouchEvent(ev) else super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!gestureEnabled) {
            return super.onTouchEvent(event)
        }
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }
}
