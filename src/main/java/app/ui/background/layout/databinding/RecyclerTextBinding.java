package app.ui.background.layout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a layout with a RecyclerView and a TextView; concrete bindings provide both
 * views.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView textView;

    static {
        NONE = 0;
    }

    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView recycleView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.textView = textView;
    }

}
