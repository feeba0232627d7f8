/*
 * Base binding for a row with three ImageViews and a title TextView, stored as final fields from
 * the views a subclass finds in the inflated tree.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView badgeIcon;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final android.widget.TextView titleText;
    /**
     * The order is badge, RelativeLayout, right icon, title, left icon, which differs from field
     * order, so a subclass must match this signature exactly.
     */
    public IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView badgeIcon
        , android.widget.RelativeLayout rootLayout
        , android.widget.ImageView rightIcon
        , android.widget.TextView titleText
        , android.widget.ImageView leftIcon
        ) { super(_bindingComponent, _root, _localFieldCount);
        this.badgeIcon = badgeIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }
}
