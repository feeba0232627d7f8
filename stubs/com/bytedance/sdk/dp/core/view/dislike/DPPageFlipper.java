// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the pages of the dislike dialog, one shown at a time. Its fields and
// methods keep the SDK's obfuscated names as the app uses them.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DPPageFlipper extends FrameLayout {
    /** Whether page changes are animated. */
    public boolean ooO00o0o;
    /** Who hears the page changes. */
    public Object oOOOO00o;
    /** Number of pages. */
    public int oo0OOoOo;
    /** Child index of each page, -1 when the page has no child yet. */
    public int[] oo0oOOOo = new int[0];
    /** Width of each page. */
    public int[] O000OOO0 = new int[0];
    /** Height of each page. */
    public int[] oo0ooO0o = new int[0];
    private int current = -1;

    public DPPageFlipper(Context context) {
        super(context);
    }

    public DPPageFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Measures page i (its child, when it has one) and records its size. */
    public void ooO000O(int page) {
        if (page < 0 || page >= oo0OOoOo || page >= oo0oOOOo.length) {
            return;
        }
        int index = oo0oOOOo[page];
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        View child = getChildAt(index);
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (page < O000OOO0.length) {
            O000OOO0[page] = child.getMeasuredWidth();
        }
        if (page < oo0ooO0o.length) {
            oo0ooO0o[page] = child.getMeasuredHeight();
        }
    }

    /** Shows page i and hides the others. */
    public void oOooo0Oo(int page) {
        current = page;
        int shown = page >= 0 && page < oo0oOOOo.length ? oo0oOOOo[page] : -1;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == shown ? VISIBLE : GONE);
        }
    }

    public int getCurrentPage() {
        return current;
    }
}
