/*
 * Typed view holder for the nf__ad_tmpl_media_p layout: five child views are kept in final fields,
 * and static overloads either inflate a new tree or bind an existing view, all using that same
 * layout id. Overloads without a component pass DataBindingUtil's default component on to the ones
 * that take one.
 */
package app.ui.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ToolbarBinding extends ViewDataBinding {

    /**
     * Blank final assigned 0 in the static block, so reads of it are resolved at run time rather
     * than copied into callers.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Unlike the image-and-text binding, this one has no subtitle view; the five views are stored
     * in argument order.
     */
    public ToolbarBinding(Object _bindingComponent, View _view, int _localFieldCount, ImageButton imageButton, TextScaleButton actionButton, FrameLayout frameLayout, CompatRecycledImageView compatRecycledImageView, TextScaleTextView textScaleTextView) {
        super(_bindingComponent, _view, _localFieldCount);
        this.backButton = imageButton;
        this.actionButton = actionButton;
        this.container = frameLayout;
        this.imageView = compatRecycledImageView;
        this.titleText = textScaleTextView;
    }

    public final ImageButton backButton;
    public final TextScaleButton actionButton;
    public final FrameLayout container;
    public final CompatRecycledImageView imageView;
    public final TextScaleTextView titleText;

    // static inflaters and binders, as the data binding generator writes them for layout nf__ad_tmpl_media_p
    public static ToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.nf__ad_tmpl_media_p, root, attachToRoot, component);
    }

    public static ToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Passes a null root and attachToRoot false, so the inflated root gets no parent layout
        // parameters and stays detached until the caller adds it.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.nf__ad_tmpl_media_p, null, false, component);
    }

    public static ToolbarBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding bind(android.view.View view, Object component) {
        // Casts the base bind result for this layout id; the view passed in is expected to be the
        // root of an inflated nf__ad_tmpl_media_p tree.
        return (ToolbarBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.nf__ad_tmpl_media_p);
    }
}
