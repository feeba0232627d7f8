/*
 * Abstract binding base whose constructor takes a RecyclerView beside the usual binding arguments
 * and passes those arguments to ViewDataBinding.
 */
package app.ui.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CacheStore extends ViewDataBinding {

    
    public CacheStore(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
    }

}
