/*
 * Keeps typed references to a layout's title text, subtitle text and root ConstraintLayout for a
 * concrete subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout rootLayout;

    /**
     * iconView is accepted but not stored, so users of this type cannot reach the image through
     * it.
     */
    public ConstraintTextBinding(Object bindingComponent,
               View root,
               int localFieldCount,
               TextView titleView,
               ImageView iconView,
               TextView subtitleView,
               ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
}
