/*
 * Keeps references to a layout's two text views for a concrete subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Both views share a type, so swapping the arguments compiles and silently binds the wrong
     * view.
     */
    public TwoTextBinding(Object bindingComponent,
               View root,
               int localFieldCount,
               TextView primaryText,
               TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
