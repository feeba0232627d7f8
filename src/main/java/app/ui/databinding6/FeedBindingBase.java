package app.ui.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

/**
 * The views of the feed list page that {@link FeedBinding} maps, in the order it passes them: the list and the
 * pull-to-refresh layout around it.
 */
public abstract class FeedBindingBase extends ViewDataBinding {
    public final RecyclerView feedList;
    public final SwipeRefreshLoadingStateLayout pullToRefresh;

    public FeedBindingBase(Object bindingComponent, View root, int localFieldCount,
                           RecyclerView feedList, SwipeRefreshLoadingStateLayout pullToRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.feedList = feedList;
        this.pullToRefresh = pullToRefresh;
    }
}
