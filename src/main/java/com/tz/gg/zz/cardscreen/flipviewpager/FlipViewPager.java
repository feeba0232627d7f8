package com.tz.gg.zz.cardscreen.flipviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The card screen's pager, which {@link app.ui.databinding6.PagerBinding} takes; nothing in the tree calls a member of
 * its own, so it pages as a ViewPager does.
 */
public class FlipViewPager extends ViewPager {

    public FlipViewPager(Context context) {
        super(context);
    }

    public FlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
