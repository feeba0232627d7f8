// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the root of the dislike dialog; it tells its listener about touches
// outside the listener view (callbacks under their obfuscated name, all optional).
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class DPDislikeDialogLinear extends LinearLayout {
    /** Listener of the dialog root; oOooo0Oo is called on a touch outside the listener view. */
    public interface oOooo0Oo {
        default void oOooo0Oo() {
        }
    }

    private View listenerView;
    private oOooo0Oo listener;

    public DPDislikeDialogLinear(Context context) {
        super(context);
    }

    public DPDislikeDialogLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListenerView(View view) {
        listenerView = view;
    }

    public void setListener(oOooo0Oo listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null && listenerView != null) {
            Rect rect = new Rect();
            listenerView.getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                listener.oOooo0Oo();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
