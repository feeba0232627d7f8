/*
 * Abstract data-binding holder for a list item that keeps its root ConstraintLayout, name text,
 * icon and description text as public final fields, each assigned once in the constructor from the
 * views its subclass found.
 */
package app.resource.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView itemNameText;
    public final ImageView itemIcon;
    public final TextView itemDescText;

    public ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , TextView itemNameText
            , ImageView itemIcon
            , TextView itemDescText) {
        // The superclass records the component, the root and the local field count before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.itemNameText = itemNameText;
        this.itemIcon = itemIcon;
        this.itemDescText =itemDescText;
    }


}
