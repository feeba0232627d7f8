/*
 * Handles each further page of news delivered as an ApiResponse: it logs the event, then sets the
 * refresh layout's load state and appends the page to the shared list. A null or empty page ends
 * paging only when the response succeeded. A failed empty response sets the state back to NORMAL
 * so another load can be tried. A non-empty page goes through the view model's insertNewsItems
 * with false before it is appended.
 */
package app.list.refresh;

import androidx.lifecycle.Observer;
import app.util.codec.StringDecoder2;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import ad.callback.ApiResponse;
import app.nav.pager.TagProvider;
import model.route.Route2;
import app.logging.Log2Kt;
import app.ui.binding6.RefreshListBinding2;
import app.util.codec.StringDecoder;

public final class LoadMoreObserver implements Observer {
    public final NewsSingleFragment presenter;

    public LoadMoreObserver(NewsSingleFragment newsSingleFragment) {
        this.presenter = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object value) {
        boolean isEmpty;
        NewsSingleFragment newsSingleFragment = this.presenter;
        ApiResponse response = (ApiResponse) value;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        List list = (List) response.data;
        Log2Kt.info(TagProvider.INSTANCE, StringDecoder2.ByteStringDecryptor(new byte[0], 19), StringDecoder.decryptString(new byte[0], 40), null);
        // Null data and an empty list are treated the same way.
        if (list == null || list.isEmpty()) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        // Success with nothing returned means the source is exhausted (NO_MORE). A failure gives
        // no such signal, so the state returns to NORMAL.
        if (isEmpty) {
            ((RefreshListBinding2) newsSingleFragment.getBinding()).refreshLayout.setLoadState(response.isSuccess() ? XSwipeRefreshLayout.LoadState.NO_MORE : XSwipeRefreshLayout.LoadState.NORMAL);
            return;
        }
        ((RefreshListBinding2) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        // Items are appended, not replaced. The false flag differs from the true that
        // LoadResultObserver passes when it replaces the whole list.
        newsSingleFragment.getSharedViewModel().appendItems(((NewsListViewModel) newsSingleFragment.getViewModel()).insertNewsItems(false, list));
    }
}
