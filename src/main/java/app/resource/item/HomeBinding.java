/*
 * Abstract data-binding type for a home screen made of several RecyclerViews inside a
 * NestedScrollView. Its constructor forwards the root and layout id to ViewDataBinding and keeps
 * four recyclers and the scroll view as public final fields.
 */
package app.resource.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBinding extends ViewDataBinding {
    public final RecyclerView jumpRecycler;
    public final RecyclerView headerRecycler;
    public final RecyclerView homeRecycler;
    public final RecyclerView recommendRecycler;
    public final NestedScrollView scrollView;
    /**
     * Argument order is fixed by HomeBindingImpl, which passes each view from its bindings array
     * by slot index.
     */
    public HomeBinding(Object $super, View child, int layoutId, RecyclerView charaRecycler, FrameLayout contentLayout, RecyclerView headerRecycler, RecyclerView homeRecycler, RecyclerView jumpRecycler, TextView recommend, NestedScrollView scrollView) {
        super($super, child, layoutId);
        this.jumpRecycler = charaRecycler;
        this.headerRecycler = headerRecycler;
        this.homeRecycler = homeRecycler;
        this.recommendRecycler = jumpRecycler;
        this.scrollView = scrollView;
    }
}
