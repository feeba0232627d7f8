/*
 * Base binding exposing a title and a subtitle TextView plus an action ImageView and an action
 * TextView as final fields, set once by a subclass through the constructor.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView actionIcon;
    public final android.widget.TextView actionText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    /**
     * The order is title, subtitle, icon, action text, which differs from field order.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ImageView actionIcon
        , android.widget.TextView actionText
        ) { super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
