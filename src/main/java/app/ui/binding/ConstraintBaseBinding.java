/*
 * Abstract base for bindings rooted in a ConstraintLayout; it keeps that layout in rootLayout and
 * forwards the component, root view and observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding(Object object, View view, int fieldNum,
                                 ConstraintLayout rootLayout, TextView textView) {
        super(object, view, fieldNum);
        this.rootLayout = rootLayout;
    }
}
