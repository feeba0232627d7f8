/*
 * Abstract ViewDataBinding base holding a title, subtitle and icon view for layouts that show
 * them. A subclass supplies the three views and its observed local field count; the count goes to
 * ViewDataBinding and the views become final fields.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.ImageView iconView;

    /**
     * Subclasses must pass the views in title, subtitle, icon order.
     */
    public TitleIconBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.ImageView iconView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

}
