/*
 * Reacts to each ApiResponse carrying a page of news items. It sets the refresh layout's load
 * state and, when items arrived, appends them to the fragment's adapter after the view model has
 * prepared them.
 */
package app.hot.input.listeners;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.ui.binding6.RefreshListBinding3;
import app.logging.Log2;
import ad.callback.ApiResponse;
import app.util.codec.StringDecoder;
import androidx.lifecycle.Observer;
import app.util.codec.ByteStrings;

public final class ListChangedObserver implements Observer {
    public final HotNewsFragment hotNewsFragment;

    public ListChangedObserver(HotNewsFragment hotNewsFragment) {
        this.hotNewsFragment = hotNewsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HotNewsFragment hotNewsFragment = this.hotNewsFragment;
        ApiResponse apiResponse = (ApiResponse) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        List list = (List) apiResponse.data;
        Log2.Default.info(ByteStrings.decode(new byte[]{}, 192),
                StringDecoder.decryptString(new byte[]{}, 206));
        // A null or empty list sets NO_MORE only when the response succeeded. A failed response
        // with no data leaves the layout in NORMAL instead of marking the feed as finished.
        if (list == null || list.isEmpty()) {
            ((RefreshListBinding3) hotNewsFragment.getBinding()).refreshLayout.setLoadState(apiResponse.isSuccess() ? XSwipeRefreshLayout.LoadState.NO_MORE : XSwipeRefreshLayout.LoadState.NORMAL);
        } else {
            ((RefreshListBinding3) hotNewsFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // insertLoadingItems(false, list) builds the rows from the new page, and appendItems
            // adds them after the existing ones rather than replacing the list.
            hotNewsFragment.getAdapter().appendItems(((NewsFeedViewModel) hotNewsFragment.getViewModel()).insertLoadingItems(false, list));
        }
    }
}
