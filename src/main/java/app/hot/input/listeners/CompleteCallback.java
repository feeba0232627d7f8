/*
 * When its retry action fires, it asks the hot news fragment's view model to reload the feed
 * through refreshNews(false). The view model is cast to NewsFeedViewModel, so the fragment must
 * supply that type or the cast fails.
 */
package app.hot.input.listeners;

import support.view.state.retry.OnRetryListener;

public final class CompleteCallback implements OnRetryListener {
    public final HotNewsFragment hotNewsFragment;

    public CompleteCallback(HotNewsFragment hotNewsFragment) {
        this.hotNewsFragment = hotNewsFragment;
    }

    @Override
    public final void onRetry() {
        HotNewsFragment hotNewsFragment = this.hotNewsFragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        ((NewsFeedViewModel) hotNewsFragment.getViewModel()).refreshNews(false);
    }
}
