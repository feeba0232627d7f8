// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): a layout that closes its content when swiped from the edge past a third
// of its width, telling its swipe listeners.
package com.bytedance.sdk.dp.core.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DPSwipeBackLayout extends FrameLayout {
    public interface SwipeListener {
        void onEdge(int direction);

        void onScroll(int direction, float moveRatio);

        void onClose();

        void onThreshold();
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean enableGesture = true;
    private boolean enableShadow = true;
    private View contentView;
    private float downX;

    public DPSwipeBackLayout(Context context) {
        super(context);
    }

    public DPSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void setEnableShadow(boolean enable) {
        enableShadow = enable;
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public void addSwipeListener(SwipeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                for (SwipeListener listener : listeners) {
                    listener.onEdge(1);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float ratio = Math.max(0f, (event.getX() - downX) / getWidth());
                if (contentView != null) {
                    contentView.setTranslationX(ratio * getWidth());
                }
                for (SwipeListener listener : listeners) {
                    listener.onScroll(1, ratio);
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float ratio = (event.getX() - downX) / getWidth();
                if (ratio > 1f / 3f) {
                    for (SwipeListener listener : listeners) {
                        listener.onThreshold();
                        listener.onClose();
                    }
                } else if (contentView != null) {
                    contentView.setTranslationX(0f);
                }
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }
}
