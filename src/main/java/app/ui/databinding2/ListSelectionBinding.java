/*
 * Base binding exposing seven views as final fields: two ImageViews, two TextViews, a
 * LinearLayout, a RecyclerView and a RelativeLayout. A subclass finds them in the inflated tree
 * and passes them in, and the constructor only stores them.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListSelectionBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView checkboxAll;
    public final android.widget.ImageView emptyIcon;
    public final android.widget.TextView emptyTip;
    public final android.widget.LinearLayout emptyView;
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    public final android.widget.TextView selectedNum;
    public final android.widget.RelativeLayout topLayout;
    /**
     * Parameters run alphabetically by name, matching the field order, so the two ImageViews and
     * the two TextViews are told apart only by position.
     */
    public ListSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView checkboxAll
        , android.widget.ImageView emptyIcon
        , android.widget.TextView emptyTip
        , android.widget.LinearLayout emptyView
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.widget.TextView selectedNum
        , android.widget.RelativeLayout topLayout
        ) { super(_bindingComponent, _root, _localFieldCount);
        this.checkboxAll = checkboxAll;
        this.emptyIcon = emptyIcon;
        this.emptyTip = emptyTip;
        this.emptyView = emptyView;
        this.recycleView = recycleView;
        this.selectedNum = selectedNum;
        this.topLayout = topLayout;
    }
}
