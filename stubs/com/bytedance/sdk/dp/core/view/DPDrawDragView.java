// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): a panel that closes when dragged down past a quarter of its height.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DPDrawDragView extends FrameLayout {
    public interface DragListener {
        void onDragClose();
    }

    private DragListener listener;
    private float downY;

    public DPDrawDragView(Context context) {
        super(context);
    }

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (event.getY() - downY > getHeight() / 4f && listener != null) {
                    listener.onDragClose();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
