/*
 * Declares the single RecyclerView of the change_bg_fragment_tab layout and the static calls that
 * inflate or bind that layout. Overloads without a component use DataBindingUtil's default
 * component and forward to the ones that take it. The concrete subclass passes the RecyclerView to
 * the constructor.
 */
package app.ui.background.layout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final RecyclerView recycleView;

    static {
        NONE = 0;
    }

    /**
     * Stores the RecyclerView once the superclass has taken the root view and the count of
     * observed fields.
     */
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    // static inflaters and binders, as the data binding generator writes them for layout change_bg_fragment_tab
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates change_bg_fragment_tab under the given parent; attachToRoot decides whether the
        // new root is added to that parent.
        return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.change_bg_fragment_tab, root, attachToRoot, component);
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // No parent is given, so the new root is not attached and layout parameters from a parent
        // are not applied.
        return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.change_bg_fragment_tab, null, false, component);
    }

    public static RecyclerBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding bind(android.view.View view, Object component) {
        // Wraps views that already exist; the cast matches the layout id passed here.
        return (RecyclerBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.change_bg_fragment_tab);
    }
}
