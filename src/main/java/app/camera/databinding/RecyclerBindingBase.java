/*
 * Abstract binding base exposing one RecyclerView, with static helpers that inflate or bind the
 * tab layout and return it as this type. The overloads without a component fill in
 * DataBindingUtil's default component, then call the matching overload.
 */
package app.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class RecyclerBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    // static inflaters and binders, as the data binding generator writes them for layout magic_fragment_tab
    public static RecyclerBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root; the layout id is fixed, so
        // every overload produces the same layout.
        return ViewDataBinding.<RecyclerBindingBase>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.magic_fragment_tab, root, attachToRoot, component);
    }

    public static RecyclerBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBindingBase inflate(android.view.LayoutInflater inflater, Object component) {
        // Passes no parent and false, so the returned root view is not attached anywhere and has
        // no parent layout params applied.
        return ViewDataBinding.<RecyclerBindingBase>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.magic_fragment_tab, null, false, component);
    }

    public static RecyclerBindingBase bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBindingBase bind(android.view.View view, Object component) {
        // Resolves the binding for an already inflated view through the library, using the fixed
        // layout id, and casts the result to this type.
        return (RecyclerBindingBase) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.magic_fragment_tab);
    }
}
