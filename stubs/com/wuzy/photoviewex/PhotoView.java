// Replacement for PhotoViewEx's PhotoView (com.wuzy.photoviewex, not served by any registry here), written from its
// callers: an ImageView that zooms with a pinch, between a minimum and a maximum scale, around the pinch centre.
package com.wuzy.photoviewex;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zooms the image only by pinching, about the pinch centre, keeping every zoom step in one matrix
 * that applyZoom installs. Drag and double-tap zoom are not handled in this stub, unlike
 * PhotoView.
 */
public class PhotoView extends ImageView {
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector detector;
    private float minimumScale = 1f;
    private float maximumScale = 3f;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float target = Math.max(minimumScale, Math.min(maximumScale, scale * d.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                zoom.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                applyZoom();
                return true;
            }
        });
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
        if (scale < minimumScale) {
            setScale(minimumScale);
        }
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
        if (scale > maximumScale) {
            setScale(maximumScale);
        }
    }

    public float getScale() {
        return scale;
    }

    /** Zooms to the scale around the view's centre. */
    public void setScale(float newScale) {
        // A scale outside the minimum and maximum is clamped here, whereas PhotoView throws
        // IllegalArgumentException.
        float target = Math.max(minimumScale, Math.min(maximumScale, newScale));
        float factor = target / scale;
        scale = target;
        zoom.postScale(factor, factor, getWidth() / 2f, getHeight() / 2f);
        applyZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }

    private void applyZoom() {
        if (getScaleType() != ScaleType.MATRIX) {
            setScaleType(ScaleType.MATRIX);
        }
        setImageMatrix(zoom);
    }
}
