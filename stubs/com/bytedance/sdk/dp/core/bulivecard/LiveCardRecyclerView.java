// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the recycler view of the live cards; it tells whether a child is fully on
// screen and scrolls to a selected card.
package com.bytedance.sdk.dp.core.bulivecard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LiveCardRecyclerView extends RecyclerView {
    /** True until the first card is selected. */
    public boolean init = true;
    private int selectedPosition = -1;

    public LiveCardRecyclerView(Context context) {
        super(context);
    }

    public LiveCardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    /** Whether the view is entirely inside this list's visible area. */
    public boolean isVisible(View view) {
        if (view == null || view.getParent() != this) {
            return false;
        }
        Rect rect = new Rect();
        return view.getLocalVisibleRect(rect) && rect.width() == view.getWidth();
    }

    public void selectPosition(int position) {
        selectedPosition = position;
        smoothScrollToPosition(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
