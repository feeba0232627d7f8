/*
 * Abstract base binding for the camera_home_ad_dialog layout that holds its image view and frame
 * layout, with static helpers that either inflate the layout or attach to an existing view and
 * return the binding typed to this class.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView image;
    public final FrameLayout frame;

    public ImageFrameBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.image = imageView;
        this.frame = frameLayout;
    }

    // static inflaters and binders, as the data binding generator writes them for layout camera_home_ad_dialog
    public static ImageFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflation and binding both go through the library, which picks the concrete binding for
        // this layout id.
        return ViewDataBinding.<ImageFrameBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.camera_home_ad_dialog, root, attachToRoot, component);
    }

    public static ImageFrameBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageFrameBinding bind(android.view.View view, Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (ImageFrameBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.camera_home_ad_dialog);
    }
}
