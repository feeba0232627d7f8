/*
 * A Drawable that strokes a white, round-capped three-quarter arc sized to its bounds, and an
 * Animatable whose start and stop run or cancel the ValueAnimator that feeds the arc's start
 * angle.
 */
package app.widget.progress.loading.drawable.style

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * Indeterminate drawable of a loading spinner (the style set on a SpinKit view): an arc that turns round its
 * centre while the drawable runs.
 */
class LoadingDrawable : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = 0xFFFFFFFF.toInt()
    }
    private val arcBounds = RectF()
    private var angle = 0f
    /**
     * One full turn per second, repeated at constant speed; each frame stores the angle and
     * redraws.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val size = minOf(b.width(), b.height()).toFloat()
        // Zero or negative-size bounds draw nothing.
        if (size <= 0f) return
        val stroke = size / 10f
        paint.strokeWidth = stroke
        // For bounds 100 by 60, size is 60, stroke 6 and half 27; the stroke reaches 3 past the
        // path, so the arc's outer edge touches the shorter sides.
        val half = (size - stroke) / 2f
        arcBounds.set(b.exactCenterX() - half, b.exactCenterY() - half, b.exactCenterX() + half, b.exactCenterY() + half)
        canvas.drawArc(arcBounds, angle, 270f, false, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        // Without the check, a repeated start would restart the turn from 0 degrees.
        if (!animator.isStarted) animator.start()
    }

    override fun stop() {
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning
}
