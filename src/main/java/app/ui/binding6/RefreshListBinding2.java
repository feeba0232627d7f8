/*
 * Holds the views of a pull-to-refresh list screen: the toolbar, a swipe refresh layout, a
 * recycler view and the root constraint layout. The toolbar is held as a nested
 * ImageTextBaseBinding rather than as a view, so its inner views are reached through that binding.
 */
package app.ui.binding6;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    
    public final ImageTextBaseBinding toolbar;
    
    public final XSwipeRefreshLayout refreshLayout;
    
    public final XRecyclerView recyclerView;
    
    public final ConstraintLayout rootLayout;
    
    public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageTextBaseBinding toolbar, XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView,
        ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
