/*
 * Applies the result of a full news load. It first stops the refresh indicator. On success with
 * data, it reorders the items with putTypeOneFirst, attaches the shared view model as the adapter
 * if none is set, closes the owners held by current Route2 items, then replaces the list and
 * notifies the adapter. If a successful load returns nothing, or the request fails, the toolbar
 * rootLayout is shown only when the list is already empty, so earlier content stays on screen. The
 * fetcher always hears the outcome last.
 */
package app.list.refresh;

import androidx.lifecycle.Observer;

import java.util.List;

import ad.callback.ApiResponse;
import app.ad.manager.host.AdEventListener;
import app.nav.pager.TagProvider;
import app.ui.model.LifecycleListener;
import model.route.Route2;
import app.logging.Log2Kt;
import app.ui.binding6.RefreshListBinding2;
import app.ui.model.ActionItem;
import ad.cpu.listener.BinderSetup;
import app.util.codec.StringDecoder;

public final class LoadResultObserver implements Observer {
    public final NewsSingleFragment presenter;

    public LoadResultObserver(NewsSingleFragment newsSingleFragment) {
        this.presenter = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object value) {
        boolean isEmpty;
        NewsSingleFragment newsSingleFragment = this.presenter;
        ApiResponse response = (ApiResponse) value;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        ((RefreshListBinding2) newsSingleFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (response.isSuccess()) {
            List list = (List) response.data;
            if (list == null || list.isEmpty()) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (!isEmpty) {
                List<ActionItem> putTypeOneFirst = BinderSetup.INSTANCE.putTypeOneFirst(list);
                Log2Kt.info(TagProvider.INSTANCE, StringDecoder.decryptString(new byte[0], 247), StringDecoder.decryptString(new byte[0], 82), null);
                // The adapter is attached lazily on the first non-empty result, and later results
                // reuse it.
                if (((RefreshListBinding2) newsSingleFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((RefreshListBinding2) newsSingleFragment.getBinding()).recyclerView.setAdapter(newsSingleFragment.getSharedViewModel());
                }
                // release what the current items hold before the list is replaced
                for (Object obj : newsSingleFragment.getSharedViewModel().getItems()) {
                    // Only Route2 items with a non-null owner are closed; other item types are
                    // left alone.
                    if (obj instanceof Route2) {
                        AdEventListener adEventListener = ((Route2) obj).getOwner();
                        if (adEventListener != null) {
                            adEventListener.close();
                        }
                    }
                }
                // setItems swaps the whole list, and insertNewsItems is called with true here.
                // Because every position may have changed, notifyDataSetChanged is used instead of
                // a ranged notify.
                newsSingleFragment.getSharedViewModel().setItems(((NewsListViewModel) newsSingleFragment.getViewModel()).insertNewsItems(true, putTypeOneFirst));
                newsSingleFragment.getSharedViewModel().notifyDataSetChanged();
            } else if (newsSingleFragment.getSharedViewModel().getItems().isEmpty()) {
                ((RefreshListBinding2) newsSingleFragment.getBinding()).toolbar.rootLayout.setVisibility(0);
            }
        } else {
            // The response code and message are included in the log to record why the load failed.
            Log2Kt.info(TagProvider.INSTANCE, StringDecoder.decryptString(new byte[0], 116), StringDecoder.decryptString(new byte[0], 184) + response.code + StringDecoder.decryptString(new byte[0], 123) + response.message, null);
            // Existing items are kept on failure; visibility 0 (View.VISIBLE) shows rootLayout
            // only when nothing is listed.
            if (newsSingleFragment.getSharedViewModel().getItems().isEmpty()) {
                ((RefreshListBinding2) newsSingleFragment.getBinding()).toolbar.rootLayout.setVisibility(0);
            }
        }
        // The fetcher may be null and is then skipped; otherwise it gets isSuccess on every
        // outcome.
        LifecycleListener lifecycleListener = newsSingleFragment.getListViewModel().getFetcher();
        if (lifecycleListener != null) {
            lifecycleListener.onVisibilityChanged(response.isSuccess());
        }
    }
}
