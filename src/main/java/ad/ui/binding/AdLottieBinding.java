/*
 * Abstract binding base for the Lottie ad template: it exposes icon, animation, title, logo,
 * description, root, container and close views as public fields and inflates ad_tmpl_lottie
 * through ViewDataBinding with the default component.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdLottieBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView iconView;
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final ImageView logoView;
    public final TextView descView;
    public final ConstraintLayout rootLayout;
    public final FrameLayout containerLayout;
    public final ImageView closeView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AdLottieBinding(Object dataBindingComponent, View view, int i, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2, ImageView imageView3, LottieAnimationView lottieAnimationView, TextView textView3, FrameLayout frameLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        // Fields are filled in another order than the parameters: iconView from the first
        // ImageView, logoView from the second, closeView from the third, titleView from the second
        // TextView, descView from the third, and rootLayout from the second ConstraintLayout.
        super(dataBindingComponent, view, i);
        this.iconView = imageView;
        this.titleView = textView2;
        this.logoView = imageView2;
        this.animationView = lottieAnimationView;
        this.descView = textView3;
        this.containerLayout = frameLayout;
        this.rootLayout = constraintLayout2;
        this.closeView = imageView3;
    }

    public static AdLottieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The inferred generic return means a binding of any other type for this layout throws
        // ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.ad_tmpl_lottie, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
