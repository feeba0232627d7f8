/*
 * Sends a click on its view to the fragment's reloadNews, so a click reloads exactly as a swipe
 * handled by RefreshListener does.
 */
package app.list.refresh;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsSingleFragment presenter;

    public RetryClickListener(NewsSingleFragment newsSingleFragment) {
        this.presenter = newsSingleFragment;
    }

    @Override
    public final void onClick(View view) {
        NewsSingleFragment newsSingleFragment = this.presenter;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        newsSingleFragment.reloadNews();
    }
}
