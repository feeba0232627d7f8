/*
 * Holds the four views of the video clean page in final fields, which the constructor sets from
 * the views it is passed. The component, root and local field count go on to ViewDataBinding.
 * Being abstract, the class is only created through a subclass.
 */
package com.cleanup.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the video clean page (cleanup_fragment_video_clean): the tabs over the two lists and the clean buttons. */
public abstract class CleanupFragmentVideoCleanBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView btnClean;
    public final android.widget.TextView btnQuickClean;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The views arrive in the order btnClean, btnQuickClean, tabLayout, viewPager. Swapping the
     * two TextViews would still compile but would bind each button to the other's field.
     */
    public CleanupFragmentVideoCleanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnClean
        , android.widget.TextView btnQuickClean
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) { super(_bindingComponent, _root, _localFieldCount);
        this.btnClean = btnClean;
        this.btnQuickClean = btnQuickClean;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
