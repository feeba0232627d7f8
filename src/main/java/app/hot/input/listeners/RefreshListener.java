/*
 * Forwards a swipe-to-refresh gesture to the hot news fragment's startRefresh, the same entry
 * point that RetryClickListener calls, so both paths reload the feed in the same way.
 */
package app.hot.input.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotNewsFragment hotNewsFragment;

    public RefreshListener(HotNewsFragment hotNewsFragment) {
        this.hotNewsFragment = hotNewsFragment;
    }

    @Override
    public final void onRefresh() {
        HotNewsFragment hotNewsFragment = this.hotNewsFragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        hotNewsFragment.startRefresh();
    }
}
