/*
 * Holds the views of a tabbed screen: the toolbar as a nested ImageTextBaseBinding, a progress
 * bar, a view pager, the root layout and a tab layout. A concrete subclass supplies the views in
 * the constructor's order.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    
    public final ImageTextBaseBinding toolbar;
    
    public final ProgressBar progressBar;
    
    public final ViewPager viewPager;
    
    public final ConstraintLayout rootLayout;
    
    public final TabLayout tabLayout;
    
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageTextBaseBinding toolbar, ProgressBar progressBar, ViewPager viewPager,
        ConstraintLayout rootLayout, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }
}
