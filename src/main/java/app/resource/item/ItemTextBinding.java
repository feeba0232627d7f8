/*
 * Abstract data-binding holder for a list item that keeps the root ConstraintLayout and its two
 * text views as public final fields, set once by a generated subclass after the views are looked
 * up.
 */
package app.resource.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView descText;

    public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , TextView titleText
            , ImageView itemIcon
            , TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descText = descText;
    }


}
