/*
 * Abstract binding base that keeps the RecyclerView a subclass passes in as a public final field,
 * after ViewDataBinding handles the shared arguments.
 */
package app.ui.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Intrinsics extends ViewDataBinding {

    
    public final RecyclerView recyclerView;

    public Intrinsics(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
