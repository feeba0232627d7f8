package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the splash ad screen (layout open_layout_splash_ad): the frame the splash ad is shown in and the image
 * under it.
 */
public abstract class OpenLayoutSplashAdBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ImageView imageView;

    public OpenLayoutSplashAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container,
            ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
    }

    // static inflaters and binders, as the data binding generator writes them for layout open_layout_splash_ad
    public static OpenLayoutSplashAdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OpenLayoutSplashAdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The binding is made from the inflated view directly.
        View view = inflater.inflate(cn.kfandroidqf.kztctssquare.R.layout.open_layout_splash_ad, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new OpenLayoutSplashAdBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }

    public static OpenLayoutSplashAdBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OpenLayoutSplashAdBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return inflate(inflater, null, false, component);
    }

    public static OpenLayoutSplashAdBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OpenLayoutSplashAdBinding bind(android.view.View view, Object component) {
        return (OpenLayoutSplashAdBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.open_layout_splash_ad);
    }
}
