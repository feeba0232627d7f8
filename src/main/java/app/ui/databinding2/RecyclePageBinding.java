/*
 * Base binding exposing five views as final fields: a TextView, an ImageView, a LinearLayout, a
 * RecyclerView and a RelativeLayout, set once from the views a subclass finds in the inflated
 * tree.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclePageBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView countText;
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout emptyContainer;
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    public final android.widget.RelativeLayout topLayout;
    /**
     * A subclass must keep this nine-view order, since several TextViews and ImageViews share a
     * type and are told apart only by position.
     */
    public RecyclePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView pageTitle
        , android.widget.ImageView emptyIcon
        , android.widget.TextView emptyTip
        , android.widget.LinearLayout emptyContainer
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.widget.TextView title
        , android.widget.TextView countText
        , android.widget.RelativeLayout topLayout
        ) { super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.icon = icon;
        this.emptyContainer = emptyContainer;
        this.recycleView = recycleView;
        this.topLayout = topLayout;
    }
}
