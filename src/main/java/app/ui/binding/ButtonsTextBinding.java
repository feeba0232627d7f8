/*
 * Keeps references to a layout's two text views for a concrete subclass's binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsTextBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * The two Button arguments are accepted but not stored, so users of this binding can reach
     * only the text views.
     */
    public ButtonsTextBinding(Object bindingComponent,
               View root,
               int localFieldCount,
               TextView primaryText,
               Button firstButton,
               Button secondButton,
               TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
