/*
 * Base binding that declares no fields; its constructor forwards the binding component, root and
 * local field count to ViewDataBinding.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandListBinding extends ViewDataBinding {
    public ExpandListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView expandStatus
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.widget.TextView timeLimit
        , android.widget.RelativeLayout topLayout
        ) { super(_bindingComponent, _root, _localFieldCount);
    }
}
