/*
 * Abstract data binding that exposes a layout's button and recycler view as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    public final Button button;

    public final RecyclerView recyclerView;

    /**
     * Both views are assigned only after ViewDataBinding has been set up with the component, root
     * and field count, and they cannot be replaced afterwards.
     */
    public ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    ,Button button, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
