/*
 * Abstract data binding base for the wallpaper ad success dialog, keeping its OK image, ad
 * container and OK Lottie animation in public final fields. The inflate and bind overloads without
 * a component fetch DataBindingUtil's default component and delegate to the overloads that take
 * one. Those call ViewDataBinding's inflateInternal or bind with the same layout id.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class WallpaperAdBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ImageView okImage;
    public final FrameLayout container;

    public final LottieAnimationView okAnimation;

    static {
        DEFAULT_VALUE = 0;
    }

    public WallpaperAdBaseBinding(Object obj, View view, int i, ImageView imageView, FrameLayout frameLayout, TextView textView, LottieAnimationView lottieAnimationView, ImageView imageView2) {
        super(obj, view, i);
        this.okImage = imageView;
        this.container = frameLayout;
        this.okAnimation = lottieAnimationView;
    }

    // static inflaters and binders, as the data binding generator writes them for layout wallpaper_ad_setting_success_dialog
    public static WallpaperAdBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WallpaperAdBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params; the result is whichever
        // binding class is registered for this layout.
        return ViewDataBinding.<WallpaperAdBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.wallpaper_ad_setting_success_dialog, root, attachToRoot, component);
    }

    public static WallpaperAdBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WallpaperAdBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated view is returned detached.
        return ViewDataBinding.<WallpaperAdBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.wallpaper_ad_setting_success_dialog, null, false, component);
    }

    public static WallpaperAdBaseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WallpaperAdBaseBinding bind(android.view.View view, Object component) {
        // The cast assumes the binding found for this layout id extends this class.
        return (WallpaperAdBaseBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.wallpaper_ad_setting_success_dialog);
    }
}
