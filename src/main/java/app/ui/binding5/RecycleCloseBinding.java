package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the close icon, list and root layout. Each field is assigned once, here, and never
 * changes.
 */
public abstract class RecycleCloseBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public final ImageView closeIcon;
    public final RecyclerView recycleView;
    public final ConstraintLayout rootLayout;

    public RecycleCloseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView closeIcon
            , RecyclerView recycleView
            , ConstraintLayout rootLayout
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.recycleView = recycleView;
        this.rootLayout = rootLayout;
    }

}
