/*
 * Holds typed references to one layout's button, title text, icon and subtitle text, so code using
 * the binding can reach them without view lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;

    /**
     * The two TextView arguments come in title-then-subtitle order; they share a type, so a swap
     * still compiles and binds the wrong view.
     */
    public ButtonImageBinding(Object bindingComponent,
               View root,
               int localFieldCount,
               Button primaryButton,
               TextView titleView,
               ImageView iconView,
               TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
