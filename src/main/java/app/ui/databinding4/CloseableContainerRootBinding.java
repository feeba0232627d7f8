/*
 * Holds the close button, content frame and outer container of libcommon_intro_guide_dialog, and
 * offers static ways to inflate that layout or bind a view already inflated from it. Every
 * overload ends in the library's inflateInternal or bind with this layout id, and those without a
 * component argument use the default component from DataBindingUtil.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout libcommon_intro_guide_dialog (the intro guide dialog) that its binding maps, in the order the binding passes them.
 */
public abstract class CloseableContainerRootBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView close;
    public final android.widget.FrameLayout container;
    public final android.widget.LinearLayout rootContainer;

    public CloseableContainerRootBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView close, android.widget.FrameLayout container, android.widget.LinearLayout rootContainer) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.container = container;
        this.rootContainer = rootContainer;
    }

    // static inflaters and binders, as the data binding generator writes them for layout libcommon_intro_guide_dialog
    public static CloseableContainerRootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CloseableContainerRootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding created for its views.
        return ViewDataBinding.<CloseableContainerRootBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_intro_guide_dialog, root, attachToRoot, component);
    }

    public static CloseableContainerRootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CloseableContainerRootBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach: the caller must add the returned root view somewhere itself.
        return ViewDataBinding.<CloseableContainerRootBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_intro_guide_dialog, null, false, component);
    }

    public static CloseableContainerRootBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CloseableContainerRootBinding bind(View view, Object component) {
        // The view must come from this layout, since the binding is looked up by its layout id.
        return (CloseableContainerRootBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.libcommon_intro_guide_dialog);
    }
}
