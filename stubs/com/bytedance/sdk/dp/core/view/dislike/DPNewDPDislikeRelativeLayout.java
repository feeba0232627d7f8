// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the content of the dislike dialog. While it opens
// it draws only a clip of its height (growing from the top, or from the bottom), set frame by frame.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DPNewDPDislikeRelativeLayout extends RelativeLayout {
    public interface Callback {
        void onCallback();
    }

    /** The page flipper inside, when the dialog has one. */
    public DPPageFlipper flipperView;
    private Callback callback;
    private boolean clipAnimationEnable = true;
    private boolean fromBottomToTop;
    private int drawingClip = -1;

    public DPNewDPDislikeRelativeLayout(Context context) {
        super(context);
    }

    public DPNewDPDislikeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setClipAnimationEnable(boolean enable) {
        clipAnimationEnable = enable;
        if (!enable) {
            drawingClip = -1;
        }
    }

    /** Whether the clip is anchored at the bottom (and grows upward). */
    public void setFromBottomToTop(boolean fromBottomToTop) {
        this.fromBottomToTop = fromBottomToTop;
    }

    /** Height in pixels of the part drawn; negative draws all. */
    public void setDrawingClip(int height) {
        drawingClip = height;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipAnimationEnable && drawingClip >= 0) {
            int height = getHeight();
            int clip = Math.min(drawingClip, height);
            if (fromBottomToTop) {
                canvas.clipRect(0, height - clip, getWidth(), height);
            } else {
                canvas.clipRect(0, 0, getWidth(), clip);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (callback != null) {
            callback.onCallback();
        }
    }
}
