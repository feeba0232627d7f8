package app.wallpaper.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for layouts built around one LottieAnimationView, exposed to callers as animationView.
 */
public abstract class LottieBinding extends ViewDataBinding {

    public static final int INVALID_ID=0;

    public final LottieAnimationView animationView;

    public LottieBinding(Object bindingComponent, View view, int value, LottieAnimationView animationView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, value);
        this.animationView = animationView;
    }
}
