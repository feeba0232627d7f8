/*
 * Abstract binding base for a layout built around one RecyclerView; its constructor forwards the
 * common binding arguments to ViewDataBinding.
 */
package app.ui.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerPanelBinding extends ViewDataBinding {

    
    public AbstractRecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
    }

}
