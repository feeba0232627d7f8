/*
 * Draws a short lit stretch of the view's rectangular border that travels clockwise, one lap every
 * two seconds, for as long as the view is attached. onSizeChanged rebuilds the border path and
 * loads it into the shared PathMeasure. onAttachedToWindow starts an endless linear animator whose
 * 0..1 value becomes progress and triggers a redraw, and onDraw cuts the lit stretch out of the
 * measured border at that progress. onDetachedFromWindow cancels the animator, so each attach
 * makes a new one.
 */
package androidx.appcompat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A light that runs round the view's border (drawn over an ad item to draw the eye), looping while attached. */
public class RunningBorderView extends View {

    private static final long LAP_MILLIS = 2000L;
    /**
     * A quarter of the perimeter is lit at any moment.
     */
    private static final float LIGHT_FRACTION = 0.25f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path border = new Path();
    private final Path light = new Path();
    private final PathMeasure measure = new PathMeasure();
    private float progress;
    @Nullable
    private ValueAnimator animator;

    public RunningBorderView(@NonNull Context context) {
        this(context, null);
    }

    public RunningBorderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RunningBorderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A stroke is centered on its path, so insetting by half its width keeps the whole 2dp
        // line inside the view bounds.
        float inset = paint.getStrokeWidth() / 2f;
        border.reset();
        border.addRect(inset, inset, w - inset, h - inset, Path.Direction.CW);
        // Closed measuring counts the last edge too: at density 1 a 100 x 50 view gives a 98 x 48
        // rectangle and a length of 292.
        measure.setPath(border, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float length = measure.getLength();
        // Before the first size change the measure holds no path, so its length is 0 and nothing
        // is drawn.
        if (length <= 0f) {
            return;
        }
        float start = progress * length;
        float end = start + length * LIGHT_FRACTION;
        light.reset();
        // The end is clamped to the path length here, and any overflow is drawn by the wrap below.
        measure.getSegment(start, Math.min(end, length), light, true);
        // The stretch wraps past the path's end. With length 292 and progress 0.9, start is 262.8
        // and end is 335.8, so 262.8..292 is taken first and 0..43.8 is appended as a separate
        // piece.
        if (end > length) {
            measure.getSegment(0f, end - length, light, true);
        }
        canvas.drawPath(light, paint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ValueAnimator lap = ValueAnimator.ofFloat(0f, 1f);
        lap.setDuration(LAP_MILLIS);
        lap.setRepeatCount(ValueAnimator.INFINITE);
        lap.setInterpolator(new LinearInterpolator());
        // Each frame stores the animator's value and invalidates, which reruns onDraw at the new
        // offset.
        lap.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        lap.start();
        animator = lap;
    }

    @Override
    protected void onDetachedFromWindow() {
        // This stops the endless updates once the view leaves the window, and the null lets the
        // next attach start a fresh animator.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
