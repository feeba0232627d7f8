/*
 * Abstract data-binding type for a detail screen that exposes its views as public final fields for
 * callers to read after inflation. Its constructor receives the layout's views from a concrete
 * binding, forwards the root and layout id to ViewDataBinding, and stores a subset of them in
 * fields, including a nested binding of type ToolbarContainerBindingBase.
 */
package app.resource.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding3.ToolbarContainerBindingBase;

import com.vellafen.baselib.view.selector.SelectorImageView;

public abstract class DetailBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;
    public final TextView priceText;
    public final ConstraintLayout footerLayout;
    public final TextView actionText;

    public final TextView nameText;
    /**
     * Holds another binding object rather than a view, so that layout's views are reached through
     * it.
     */
    public final ToolbarContainerBindingBase adItem;

    public final SelectorImageView likeButton;
    public final SelectorImageView shareButton;
    /**
     * Parameters arrive in the order the concrete binding passes them from its bindings array;
     * changing this list means changing that caller's argument order too.
     */
    public DetailBinding(Object $super, View child, int layoutId, ConstraintLayout headerLayout, TextView titleView, ImageView logoView, TextView nameText, View view, TextView subtitleView, ConstraintLayout footerLayout, ConstraintLayout contentLayout, FrameLayout adContainer, FrameLayout bannerContainer, LinearLayout butLayout,TextView priceText,ConstraintLayout bottomLayout,TextView actionText,TextView reName,ToolbarContainerBindingBase adItem,SelectorImageView likeButton,SelectorImageView shareButton) {
        super($super, child, layoutId);
        this.titleView = nameText;
        this.subtitleView = subtitleView;
        this.headerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.priceText = priceText;
        this.footerLayout = bottomLayout;
        this.actionText = actionText;
        this.nameText = reName;
        this.adItem = adItem;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
    }
}
