/*
 * Abstract data binding for a layout that includes a toolbar container layout and holds a
 * constraint layout root and a recycler view. The included layout's own binding object is exposed
 * as includedBinding, so callers reach the included views through it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding3.ToolbarContainerBindingBase;

public abstract class IncludeRecyclerBinding extends ViewDataBinding {

    public final ToolbarContainerBindingBase includedBinding;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    /**
     * The included_guide argument is a nested binding object for the included layout, not a view,
     * and is stored as-is.
     */
    public IncludeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
                                     ,ToolbarContainerBindingBase included_guide
                                    , ConstraintLayout rootLayout, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = included_guide;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
