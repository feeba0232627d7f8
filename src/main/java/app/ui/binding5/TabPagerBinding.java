/*
 * Abstract binding base that exposes a title and subtitle, a ViewPager, a TabLayout and a
 * ToolbarContainerBindingBase as public final fields, taken from its constructor arguments.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.databinding3.ToolbarContainerBindingBase;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ViewPager viewPager;
    public final TextView subtitleView;
    public final TabLayout tabLayout;
    public final ToolbarContainerBindingBase bindingHelper;

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout contentLayout
            , TextView titleView
            , ViewPager viewPager
            , TextView subtitleView
            , TabLayout tabLayout
            , ToolbarContainerBindingBase bindingHelper
    ) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        // titleView and subtitleView share a type, so which text each field points to depends only
        // on the subclass's argument order.
        this.titleView = titleView;
        this.viewPager = viewPager;
        this.subtitleView = subtitleView;
        this.tabLayout = tabLayout;
        this.bindingHelper = bindingHelper;
    }

}
