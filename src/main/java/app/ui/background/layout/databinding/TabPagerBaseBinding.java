/*
 * Declares the views of the change_bg_activity_main layout: a container that holds an included
 * layout with its own binding, a TabLayout and a ViewPager2. Static calls inflate the layout or
 * attach to already inflated views. Overloads without a component use DataBindingUtil's default
 * one. A concrete subclass resolves the views and the nested binding and hands them to the
 * constructor.
 */
package app.ui.background.layout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ad.databinding.ButtonBaseBinding;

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
     * The nested binding comes first, followed by the container, the TabLayout and the ViewPager2,
     * and subclasses must pass them in that order.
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

    // static inflaters and binders, as the data binding generator writes them for layout change_bg_activity_main
    public static TabPagerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Whether the root joins the given parent depends on attachToRoot.
        return ViewDataBinding.<TabPagerBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.change_bg_activity_main, root, attachToRoot, component);
    }

    public static TabPagerBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // The root is inflated with no parent and is not attached.
        return ViewDataBinding.<TabPagerBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.change_bg_activity_main, null, false, component);
    }

    public static TabPagerBaseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBaseBinding bind(android.view.View view, Object component) {
        // Attaches to views already inflated from change_bg_activity_main and casts the result to
        // this type.
        return (TabPagerBaseBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.change_bg_activity_main);
    }
}
