/*
 * Declares the RecyclerView and TextView of the change_bg_thumbnail_fragment layout and offers
 * static calls to inflate that layout or attach to its inflated views. Each overload without a
 * component fills in DataBindingUtil's default component before forwarding. A concrete subclass
 * supplies both views through the constructor.
 */
package app.ui.background.layout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView textView;

    static {
        NONE = 0;
    }

    /**
     * The RecyclerView comes before the TextView in the argument list, and subclasses must pass
     * them in that order.
     */
    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView recycleView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.textView = textView;
    }

    // static inflaters and binders, as the data binding generator writes them for layout change_bg_thumbnail_fragment
    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The given parent is used for the new root's layout parameters, and the root is added to
        // it only when attachToRoot is true.
        return ViewDataBinding.<RecyclerTextBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.change_bg_thumbnail_fragment, root, attachToRoot, component);
    }

    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // The root is created without a parent, so the caller attaches it wherever it is needed.
        return ViewDataBinding.<RecyclerTextBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.change_bg_thumbnail_fragment, null, false, component);
    }

    public static RecyclerTextBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerTextBinding bind(android.view.View view, Object component) {
        // Wraps existing views of this layout rather than inflating new ones; the result is cast
        // to this abstract type.
        return (RecyclerTextBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.change_bg_thumbnail_fragment);
    }
}
