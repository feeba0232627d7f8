/*
 * Abstract base for the tab pager binding: it keeps the tab strip and pager as fields, while the
 * divider passed in as view2 is accepted but not stored.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabLayoutBinding(final Object o, final View view, final int n, final TabLayout tabLayout, final View view2, final ViewPager viewPager) {
        super(o, view, n);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
