/*
 * Abstract binding base holding a close icon, a RecyclerView and a root ConstraintLayout, with
 * static factories that inflate or bind one fixed layout resource. Each inflate or bind overload
 * without a component argument fills in DataBindingUtil's default component and calls the overload
 * that takes one. The calls end in ViewDataBinding's inflateInternal or bind, and the result is
 * returned as this type.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecycleCloseBinding extends ViewDataBinding {

    /**
     * A constant 0 that this class does not read.
     */
    public static final int defaultId = 0;

    public final ImageView closeIcon;
    public final RecyclerView recycleView;
    public final ConstraintLayout rootLayout;

    public RecycleCloseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView closeIcon
            , RecyclerView recycleView
            , ConstraintLayout rootLayout
            , TextView titleView
    ) {
        // The three stored views come from the arguments in their given order.
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.recycleView = recycleView;
        this.rootLayout = rootLayout;
    }

    // static inflaters and binders, as the data binding generator writes them for layout cleanupx_dialog_album
    public static RecycleCloseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the same parent and attach flag on, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecycleCloseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root and returns the binding for it, so the
        // concrete binding class depends on how that layout is registered.
        return ViewDataBinding.<RecycleCloseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.cleanupx_dialog_album, root, attachToRoot, component);
    }

    public static RecycleCloseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecycleCloseBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached tree; the caller must add the
        // root view to a parent itself.
        return ViewDataBinding.<RecycleCloseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.cleanupx_dialog_album, null, false, component);
    }

    public static RecycleCloseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecycleCloseBinding bind(android.view.View view, Object component) {
        // Uses ViewDataBinding's bind for an already inflated view; the cast throws
        // ClassCastException if the binding found for the layout is not this type.
        return (RecycleCloseBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.cleanupx_dialog_album);
    }
}
