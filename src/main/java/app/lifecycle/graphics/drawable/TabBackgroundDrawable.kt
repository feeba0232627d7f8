/*
 * Wraps one drawable and places it again on every bounds change and every invalidation, so a child
 * whose intrinsic height changes is laid out again before the redraw; alpha, color filter,
 * intrinsic size and scheduling pass straight through to the child.
 */
package app.lifecycle.graphics.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity

/**
 * The background of a tab bar: draws [drawable] at its own height, placed in the bounds by [gravity]
 * (the whole bounds when it has no height of its own, or with [Gravity.FILL]).
 */
class TabBackgroundDrawable(val drawable: Drawable) : Drawable(), Drawable.Callback {

    /**
     * A new gravity takes effect only at the next bounds change or invalidation, because setting
     * it does not place the child again.
     */
    var gravity: Int = Gravity.FILL

    private val placed = Rect()

    init {
        // Registering as the callback routes the child's invalidate and scheduling requests into
        // the overrides at the end, which pass them on to this drawable's own host.
        drawable.callback = this
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        placeDrawable(bounds)
    }

    override fun invalidateSelf() {
        placeDrawable(bounds)
        super.invalidateSelf()
    }

    private fun placeDrawable(bounds: Rect) {
        val width = bounds.width()
        // The width is always the full bounds width; e.g. bounds 1080x200, intrinsic height 60 and
        // BOTTOM gravity give a placed rect 140 to 200 high, while an intrinsic height of -1 uses
        // all 200.
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: bounds.height()
        Gravity.apply(gravity, width, height, bounds, placed)
        drawable.bounds = placed
    }

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = drawable.intrinsicWidth

    override fun getIntrinsicHeight(): Int = drawable.intrinsicHeight

    override fun invalidateDrawable(who: Drawable) = invalidateSelf()

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = scheduleSelf(what, `when`)

    override fun unscheduleDrawable(who: Drawable, what: Runnable) = unscheduleSelf(what)
}
