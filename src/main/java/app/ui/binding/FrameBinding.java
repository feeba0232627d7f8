/*
 * Abstract binding base that passes the component, root view and observed-field count on to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public FrameBinding(Object bindingComponent, View root, int fieldCount, FrameLayout container) {
        super(bindingComponent, root, fieldCount);
    }
}
