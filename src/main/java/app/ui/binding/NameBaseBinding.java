/*
 * Abstract base for bindings around a single name text; it forwards only the component, root view
 * and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NameBaseBinding extends ViewDataBinding {
    public NameBaseBinding(Object object, View view, int fieldNum, TextView textView) {
        super(object, view, fieldNum);
    }
}
