/*
 * Base binding for a row layout exposing two ImageViews, a RelativeLayout and two TextViews as
 * final fields, each set once from the view a subclass finds in the inflated tree.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListRowBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView leftIcon;
    public final android.widget.RelativeLayout rowLayout;
    public final android.widget.ImageView rightIcon;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    /**
     * The order is left icon, row layout, right icon, title, subtitle, and a subclass must pass
     * them exactly so, because same-typed views can be swapped without any error.
     */
    public ListRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftIcon
        , android.widget.RelativeLayout rowLayout
        , android.widget.ImageView rightIcon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) { super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rowLayout = rowLayout;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
