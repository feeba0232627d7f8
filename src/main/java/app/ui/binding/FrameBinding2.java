/*
 * Abstract data binding for a layout whose only exposed view is a frame layout, stored as a final
 * field after ViewDataBinding initialisation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                           FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

}
