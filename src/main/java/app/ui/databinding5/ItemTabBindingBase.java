/*
 * Abstract base for the tab item binding. It keeps the badge text, badge view, icon and title as
 * final public fields, which are set once from the views the subclass pulls out of its bindings
 * array. It passes the root and local field count to ViewDataBinding.
 */
package app.ui.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTabBindingBase extends ViewDataBinding {

    public final TextView badgeText;
    public final View badgeView;
    public final ImageView icon;
    public final TextView title;


    public ItemTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView badgeText, View badgeView, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
        this.badgeView = badgeView;
        this.icon = icon;
        this.title = title;
    }


}
