/*
 * Declares the typed view fields of the dialog page template binding, together with static entry
 * points that inflate that layout or bind an inflated copy of it. Each overload without a
 * component fills in DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload hands the layout resource to ViewDataBinding, which builds the concrete
 * subclass. The subclass then supplies the views through this constructor.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout libcommon_view_dialog_page_template (the dialog page template) that its binding maps, in the order the binding passes them.
 */
public abstract class MediaCardRootBinding extends ViewDataBinding {
    /**
     * Each field is assigned once, in the constructor, from the parameter of the same name. A
     * subclass must pass the views in the declared order, because two views of the same type can
     * be swapped without a compile error.
     */
    public final android.widget.ImageView btnClose;
    public final android.widget.ImageView logo;
    public final android.widget.FrameLayout media;
    public final androidx.constraintlayout.widget.ConstraintLayout mediaLyt;
    public final android.widget.TextView subTitle;
    public final android.widget.TextView title;

    public MediaCardRootBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView btnClose, android.widget.ImageView logo, android.widget.FrameLayout media, androidx.constraintlayout.widget.ConstraintLayout mediaLyt, android.widget.TextView subTitle, android.widget.TextView title) {
        // localFieldCount tells the base class how many observable fields the subclass tracks,
        // which sizes its listener slots.
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.logo = logo;
        this.media = media;
        this.mediaLyt = mediaLyt;
        this.subTitle = subTitle;
        this.title = title;
    }

    // static inflaters and binders, as the data binding generator writes them for layout libcommon_view_dialog_page_template
    public static MediaCardRootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MediaCardRootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates into root, attaching only when attachToRoot is true. The returned binding's
        // getRoot is the inflated layout root in either case.
        return ViewDataBinding.<MediaCardRootBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_view_dialog_page_template, root, attachToRoot, component);
    }

    public static MediaCardRootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MediaCardRootBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false for attach, so no parent layout params are applied and
        // the caller must add the root to a container itself.
        return ViewDataBinding.<MediaCardRootBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_view_dialog_page_template, null, false, component);
    }

    public static MediaCardRootBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MediaCardRootBinding bind(View view, Object component) {
        // Expects a view already inflated from this layout. The cast throws if the binding
        // returned for the view is of another class.
        return (MediaCardRootBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.libcommon_view_dialog_page_template);
    }
}
