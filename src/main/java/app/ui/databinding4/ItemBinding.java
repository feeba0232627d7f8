/*
 * Keeps the icon, the container ConstraintLayout and the label of an item layout as final public
 * fields, each set once by the constructor from its arguments.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final ConstraintLayout container;

    public ItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, ConstraintLayout container, AppCompatTextView label, AppCompatTextView secondLabel) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.label = label;

    }

    /**
     * Declared below the constructor, yet as a final field it still has to be assigned there.
     */
    public final AppCompatTextView label;
}
