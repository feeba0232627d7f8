/*
 * Abstract data-binding type for a list item with a root ConstraintLayout, two text views and an
 * icon. Its constructor forwards the root and layout id to ViewDataBinding and stores the four
 * views as public final fields.
 */
package app.resource.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final ImageView iconImage;
    public final TextView descText;
    public ItemBinding(Object $super, View child, int layoutId, ConstraintLayout rootLayout, TextView nameText, ImageView iconView, TextView headerText) {
        super($super, child, layoutId);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.iconImage = iconView;
        this.descText = headerText;
    }
}
