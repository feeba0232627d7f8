/*
 * Abstract data-binding type for an ad item layout; its constructor forwards the binding
 * component, root view and layout id to ViewDataBinding.
 */
package app.resource.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdItemBinding extends ViewDataBinding {
    public AdItemBinding(Object $super, View child, int layoutId, FrameLayout itemAdLayout, TextView itemTv) {
        super($super, child, layoutId);
    }
}
