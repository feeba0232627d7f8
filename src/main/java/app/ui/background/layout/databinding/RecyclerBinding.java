package app.ui.background.layout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a layout whose only mapped child is a RecyclerView.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final RecyclerView recycleView;

    static {
        NONE = 0;
    }

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept as passed in; the concrete binding supplies it from its mapped views.
        this.recycleView = recycleView;
    }

}
