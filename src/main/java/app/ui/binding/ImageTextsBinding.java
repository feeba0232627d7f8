/*
 * Keeps typed references to an icon and three text views for a concrete subclass, plus a zero
 * constant exposed for callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {
    /**
     * Because it is assigned in a static initializer rather than at its declaration, it is not a
     * constant variable, so other classes read it at run time instead of inlining 0.
     */
    public static final int NO_VALUE;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;

    static {
        NO_VALUE = 0;
    }

    public ImageTextsBinding(Object bindingComponent,
                            View root,
                            int localFieldCount,
                            ImageView iconView,
                            TextView titleView,
                            TextView subtitleView,
                            TextView actionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
