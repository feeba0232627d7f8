/*
 * Abstract binding for a status card with a Lottie animation, an icon, a title, a subtitle and a
 * content text for one ItemInfo item. Subclasses store the item through setItem.
 */
package app.ui.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.model3.ItemInfo;

public abstract class LottieStatusBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;

    public ItemInfo item;

    public final TextView contentView;

    /**
     * The icon comes from the third argument, not the first ImageView; the first ImageView and the
     * FrameLayout are accepted but not stored.
     */
    public LottieStatusBinding(Object obj, View rootView, int i, ImageView imageView, TextView textView, ImageView iconImageView, FrameLayout frameLayout, LottieAnimationView lottieAnimationView, TextView subtitleTextView, TextView contentTextView) {
        super(obj, rootView, i);
        this.iconView = iconImageView;
        this.titleView = textView;
        this.animationView = lottieAnimationView;
        this.subtitleView = subtitleTextView;
        this.contentView = contentTextView;
    }

    public abstract void setItem(ItemInfo item);
}
