/*
 * Base binding that exposes the root LinearLayout as a final field; a subclass passes it, then a
 * RecyclerView, after the three ViewDataBinding arguments.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout rootLayout;
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recycleView
        ) { super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
