/*
 * Abstract data binding base whose constructor hands the component, root view and field count on
 * to ViewDataBinding.
 */
package app.ui.databinding7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {

    public FrameBindingBase(Object obj, View view, int localFieldCount, FrameLayout toolbarContainer, FrameLayout webContainer) {
        super(obj, view, localFieldCount);
    }
}
