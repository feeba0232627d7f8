package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class WallpaperAdBaseBinding extends ViewDataBinding {
    /**
     * Set in the static block, not inline, so it is no compile-time constant and uses read it at
     * run time.
     */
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

}
