package app.ad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieViewBaseBinding extends ViewDataBinding {
    /**
     * obj, view and i go to ViewDataBinding as component, root and local field count.
     */
    public LottieViewBaseBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView) {
        super(obj, view, i);
    }
}
