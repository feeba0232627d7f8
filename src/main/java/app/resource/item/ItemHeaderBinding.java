/*
 * Abstract data-binding type for a list header holding a root ConstraintLayout, title, subtitle
 * and action text views, and an image. Its constructor forwards the root and layout id to
 * ViewDataBinding and stores the five views as public final fields, which a concrete binding
 * supplies in this parameter order.
 */
package app.resource.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView actionText;
    public ItemHeaderBinding(Object $super, View child, int layoutId, ConstraintLayout rootLayout, TextView titleTv, TextView mTitleTv, ImageView mImageView, TextView actionTv) {
        super($super, child, layoutId);
        this.rootLayout = rootLayout;
        this.titleText = titleTv;
        this.subtitleText = mTitleTv;
        this.iconImage = mImageView;
        this.actionText = actionTv;
    }
}
