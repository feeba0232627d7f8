package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import support.view.state.retry.OnRetryListener;

/**
 * Pull-to-refresh layout that also loads more: when its {@link XRecyclerView} is scrolled to the end while the
 * state is {@link LoadState#NORMAL}, the load listener is called and the state turns {@link LoadState#LOADING}
 * until the caller sets it back ({@link LoadState#NORMAL}, or {@link LoadState#NO_MORE} at the last page).
 */
public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    /** State of the load-more at the list's end. */
    public enum LoadState {
        NORMAL,
        LOADING,
        NO_MORE
    }

    @NonNull
    private LoadState loadState = LoadState.NORMAL;

    @Nullable
    private OnRetryListener onLoadListener;

    public XSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(@Nullable OnRetryListener listener) {
        this.onLoadListener = listener;
    }

    public void setLoadState(@NonNull LoadState state) {
        this.loadState = state;
    }

    @NonNull
    public LoadState getLoadState() {
        return loadState;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof XRecyclerView) {
            attach((XRecyclerView) child);
        }
    }

    /** Loads more when the given list reaches its end. */
    public void attach(@NonNull XRecyclerView recyclerView) {
        recyclerView.setOnReachEndListener(this::loadMore);
    }

    private void loadMore() {
        if (loadState != LoadState.NORMAL || isRefreshing() || onLoadListener == null) {
            return;
        }
        loadState = LoadState.LOADING;
        onLoadListener.onRetry();
    }
}
