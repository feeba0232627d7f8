/*
 * Retries by calling the view model's loadNews directly with false and the fragment's newsArgs
 * value, instead of going through reloadNews like the other listeners.
 */
package app.list.refresh;

import support.view.state.retry.OnRetryListener;

import app.ui.model.NamePair;

public final class RetryListener implements OnRetryListener {
    public final NewsSingleFragment presenter;

    public RetryListener(NewsSingleFragment newsSingleFragment) {
        this.presenter = newsSingleFragment;
    }

    @Override
    public final void onRetry() {
        NewsSingleFragment newsSingleFragment = this.presenter;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsListViewModel listViewModel = (NewsListViewModel) newsSingleFragment.getViewModel();
        NamePair namePair = newsSingleFragment.newsArgs;
        // A null newsArgs does not stop the retry; null is passed as the second argument instead.
        listViewModel.loadNews(false, namePair == null ? null : namePair.getValue());
    }
}
