/*
 * Base binding for a tab bar and a list: the constructor forwards setup to ViewDataBinding and
 * keeps the TabLayout and RecyclerView in final fields for callers to configure.
 */
package app.ui.background.layout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class ChangeBgTabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;

    public ChangeBgTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout, RecyclerView recyclerView
   ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout     = tabLayout;
        this.recyclerView = recyclerView;

    }
}
