/*
 * Restarts loading when its view is clicked by calling the fragment's startRefresh, matching the
 * swipe-to-refresh path. The clicked view itself is not used.
 */
package app.hot.input.listeners;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final HotNewsFragment hotNewsFragment;

    public RetryClickListener(HotNewsFragment hotNewsFragment) {
        this.hotNewsFragment = hotNewsFragment;
    }

    @Override
    public final void onClick(View view) {
        HotNewsFragment hotNewsFragment = this.hotNewsFragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        hotNewsFragment.startRefresh();
    }
}
