/*
 * Abstract binding for a card that pairs a Lottie animation with an icon, a title and a subtitle
 * for one Placeholder item. Subclasses store the item through setItem.
 */
package app.ui.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.model3.Placeholder;

public abstract class LottieCardBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Null until a subclass assigns it in setItem.
     */
    public Placeholder item;

    /**
     * Keeps the title, icon, animation and subtitle; the FrameLayout and the last TextView
     * argument are accepted but not stored.
     */
    public LottieCardBinding(Object obj, View rootView, int i, TextView textView, ImageView imageView, FrameLayout frameLayout, LottieAnimationView lottieAnimationView, TextView subtitleTextView, TextView extraTextView) {
        super(obj, rootView, i);
        this.titleView = textView;
        this.iconView = imageView;
        this.animationView = lottieAnimationView;
        this.subtitleView = subtitleTextView;
    }

    public abstract void setItem(Placeholder placeholder);
}
