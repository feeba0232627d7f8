/*
 * Abstract data binding base that keeps the Toolbar passed by a subclass as a public final field.
 */
package app.ui.databinding7;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final Toolbar toolbar;

    public static final int fieldId = 0;

    public ToolbarBindingBase(Object obj, View view, int localFieldCount, Toolbar toolbar) {
        super(obj, view, localFieldCount);
        this.toolbar = toolbar;
    }
}
