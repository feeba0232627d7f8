/*
 * Sends a swipe-to-refresh gesture to the fragment's reloadNews, which is the same path that
 * RetryClickListener takes for a click.
 */
package app.list.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment presenter;

    public RefreshListener(NewsSingleFragment newsSingleFragment) {
        this.presenter = newsSingleFragment;
    }

    @Override
    public final void onRefresh() {
        NewsSingleFragment newsSingleFragment = this.presenter;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        newsSingleFragment.reloadNews();
    }
}
