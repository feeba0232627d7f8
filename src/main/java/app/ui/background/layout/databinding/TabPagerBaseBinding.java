package app.ui.background.layout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ad.databinding.ButtonBaseBinding;

/**
 * Base binding for the tab-and-pager layout; the included layout's binding is held beside the
 * plain views.
 */
public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final ButtonBaseBinding includedBinding;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    /**
     * Positional order is included binding, container, tabs, pager; the subclass casts its mapped
     * slots in this order.
     */
    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonBaseBinding includedBinding, LinearLayout container, TabLayout tabLayout,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
