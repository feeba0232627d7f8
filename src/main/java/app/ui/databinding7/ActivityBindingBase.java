/*
 * Abstract data binding base for a layout whose root LinearLayout holds a Toolbar, with both views
 * exposed as final fields. Subclasses take the two views from mapBindings and implement the rebind
 * methods. The static inflate and bind overloads pass the layout resource to ViewDataBinding,
 * which looks up the concrete binding class for that layout.
 */
package app.ui.databinding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public static final int fieldId = 0;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the subclass here passes 0.
     */
    public ActivityBindingBase(Object obj, View view, int localFieldCount, LinearLayout rootLayout, Toolbar toolbar) {
        super(obj, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    // static inflaters and binders, as the data binding generator writes them for layout pi__layout_web_embed
    public static ActivityBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, so this behaves like the
        // four-argument overload given that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityBindingBase>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.pi__layout_web_embed, root, attachToRoot, component);
    }

    public static ActivityBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindingBase inflate(android.view.LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false leaves the inflated view detached, for the caller to
        // add.
        return ViewDataBinding.<ActivityBindingBase>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.pi__layout_web_embed, null, false, component);
    }

    public static ActivityBindingBase bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindingBase bind(android.view.View view, Object component) {
        // Throws ClassCastException if the binding found for the view and layout is not of this
        // type.
        return (ActivityBindingBase) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.pi__layout_web_embed);
    }
}
