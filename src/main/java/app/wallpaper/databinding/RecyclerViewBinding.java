/*
 * Abstract binding base that keeps a single RecyclerView, which RecycleViewBinding supplies from
 * slot 1 of its mapped views.
 */
package app.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public static final int INVALID_ID=0;

    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object bindingComponent, View view, int value, RecyclerView recyclerView) {
        super(bindingComponent, view, value);
        this.recyclerView = recyclerView;
    }
}
