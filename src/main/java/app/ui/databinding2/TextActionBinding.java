/*
 * Base binding that declares no fields; its constructor forwards the binding component, root and
 * local field count to ViewDataBinding.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextActionBinding extends ViewDataBinding {
    public TextActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPrimary
        , android.widget.TextView tvSecondary
        , android.widget.ImageView bindingTvType
        , android.widget.TextView bindingTvValue
        ) { super(_bindingComponent, _root, _localFieldCount);
    }
}
