/*
 * Abstract ViewDataBinding base exposing the title, subtitle, tab layout and view pager of a
 * tabbed page. A subclass finds these views, passes them with its count of observed local fields,
 * and the constructor forwards that count to ViewDataBinding before assigning the final fields.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerSecondaryBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The parameter order defines the order subclasses must pass their views in; the fields are
     * final, so they are assigned once here.
     */
    public TabPagerSecondaryBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout toolbar
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
