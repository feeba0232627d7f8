/*
 * Abstract binding base for a pull-to-refresh list screen. It holds a header binding, an
 * empty-state image and text, the swipe refresh layout, its recycler view and a content layout.
 * The constructor forwards its first three arguments to ViewDataBinding and keeps the views as
 * public fields.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellafen.openlib.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView emptyImage;
    public final TextView emptyText;
    public final ImageTextBaseBinding headerView;
    public final XSwipeRefreshLayout refreshLayout;
    public final XRecyclerView recyclerView;

    public RefreshListBinding3(Object object, View root, int num, ImageTextBaseBinding searchFragment, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, XSwipeRefreshLayout xSwipeRefreshLayout, XRecyclerView xRecyclerView, ConstraintLayout constraintLayout2, EmptyStatusBarView emptyStatusBarView) {
        super(object, root, num);
        this.headerView = searchFragment;
        this.emptyImage = imageView;
        this.emptyText = textView;
        this.refreshLayout = xSwipeRefreshLayout;
        this.recyclerView = xRecyclerView;
        // contentLayout takes the second ConstraintLayout argument, so argument order matters when
        // a subclass passes two layouts of the same type.
        this.contentLayout = constraintLayout2;
    }
}
