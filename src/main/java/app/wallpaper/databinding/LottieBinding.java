/*
 * Abstract binding base that exposes a Lottie animation view, with static factories tied to the
 * wallpaper_dialog_ani layout. Overloads without a component argument use DataBindingUtil's
 * default component and forward to the ones that take it. Inflate variants go through
 * inflateInternal, while bind variants go through ViewDataBinding's bind with the layout id and
 * cast the result. LockScreenBinding extends it and supplies the views through its constructor.
 */
package app.wallpaper.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    public static final int INVALID_ID=0;

    public final LottieAnimationView animationView;

    /**
     * value is forwarded to ViewDataBinding as the number of observed local fields, and
     * LockScreenBinding passes 0.
     */
    public LottieBinding(Object bindingComponent, View view, int value, LottieAnimationView animationView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, value);
        this.animationView = animationView;
    }

    // static inflaters and binders, as the data binding generator writes them for layout wallpaper_dialog_ani
    public static LottieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LottieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LottieBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.wallpaper_dialog_ani, root, attachToRoot, component);
    }

    public static LottieBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LottieBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, leaving the caller to add the returned
        // view.
        return ViewDataBinding.<LottieBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.wallpaper_dialog_ani, null, false, component);
    }

    public static LottieBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LottieBinding bind(android.view.View view, Object component) {
        // The cast requires the view to have been inflated from wallpaper_dialog_ani.
        return (LottieBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.wallpaper_dialog_ani);
    }
}
