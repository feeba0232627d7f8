/*
 * Applies each list response to a HotNewsFragment. It stops the pull-to-refresh indicator, then on
 * a successful non-empty result reorders the items, attaches the adapter if needed, closes the
 * owners held by the current Route2 items and replaces the adapter's items. On an empty or failed
 * result it keeps the current list, logs failures, and shows the header view only when the adapter
 * holds no items. After every response the view model's data source, when present, is told whether
 * the call succeeded.
 */
package app.hot.input.listeners;

import java.util.List;

import ad.cpu.listener.BinderSetup;
import app.ui.binding6.RefreshListBinding3;
import model.route.Route2;
import ad.callback.ApiResponse;
import app.ad.manager.host.AdEventListener;
import app.logging.Log2;
import app.nav.pager.TagProvider;
import app.ui.model.ActionItem;
import app.ui.model.LifecycleListener;
import app.util.codec.StringDecoder;
import androidx.lifecycle.Observer;
import app.util.codec.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class HotListObserver implements Observer {
    public final HotNewsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        HotNewsFragment hotNewsFragment = this.fragment;
        // The cast throws ClassCastException if the observed data emits anything other than an
        // ApiResponse.
        ApiResponse apiResponse = (ApiResponse) value;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Intrinsics.checkNotNullParameter(hotNewsFragment, StringDecoder.decryptString(new byte[]{}, 21));
        Intrinsics.checkNotNullExpressionValue(apiResponse, ByteStringDecoder.decode(new byte[]{}, 232));
        ((RefreshListBinding3) hotNewsFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (apiResponse.isSuccess()) {
            List list = (List) apiResponse.data;
            // The expression yields 0 only for a non-null, non-empty list; a null list or one with
            // zero items gives 1 and falls to the empty-result branch.
            if ((list != null && !list.isEmpty() ? 0 : 1) == 0) {
                BinderSetup binderSetup = BinderSetup.INSTANCE;
                // This reordered list, not the raw response data, is what reaches the adapter.
                List<ActionItem> putTypeOneFirst = binderSetup.putTypeOneFirst(list);
                TagProvider.INSTANCE.log(StringDecoder.decryptString(new byte[]{}, 1), ByteStringDecoder.decode(new byte[]{}, 140));
                // The adapter is attached on the first non-empty response rather than when the
                // fragment is created.
                if (((RefreshListBinding3) hotNewsFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((RefreshListBinding3) hotNewsFragment.getBinding()).recyclerView.setAdapter(hotNewsFragment.getAdapter());
                }
                // Close what the current items still hold before the list is replaced.
                for (Object item : hotNewsFragment.getAdapter().getItems()) {
                    if (item instanceof Route2) {
                        AdEventListener owner = ((Route2) item).getOwner();
                        if (owner == null) {
                            continue;
                        }
                        // Owners are closed before setItems so nothing held by an outgoing item
                        // outlives its removal.
                        owner.close();
                    }
                }
                // The view model adds its loading items to the reordered list, and the result
                // replaces every item in the adapter.
                hotNewsFragment.getAdapter().setItems(((NewsFeedViewModel) hotNewsFragment.getViewModel()).insertLoadingItems(true, putTypeOneFirst));
            } else if (hotNewsFragment.getAdapter().getItems().isEmpty()) {
                ((RefreshListBinding3) hotNewsFragment.getBinding()).headerView.rootLayout.setVisibility(0);
            }
        } else {
            TagProvider.INSTANCE.log(ByteStringDecoder.decode(new byte[]{}, 133), ByteStringDecoder.decode(new byte[]{}, 254) + apiResponse.code + StringDecoder.decryptString(new byte[]{}, 135) + apiResponse.message);
            // A failed call keeps whatever the list already shows; the header becomes visible (0
            // is View.VISIBLE) only when there is nothing to show.
            if (hotNewsFragment.getAdapter().getItems().isEmpty()) {
                ((RefreshListBinding3) hotNewsFragment.getBinding()).headerView.rootLayout.setVisibility(0);
            }
        }
        LifecycleListener lifecycleListener = ((NewsFeedViewModel) hotNewsFragment.getViewModel()).getDataSource();
        if (lifecycleListener != null) {
            // Runs on success and failure alike, passing the outcome as the flag.
            lifecycleListener.onVisibilityChanged(apiResponse.isSuccess());
        }
    }

    public HotListObserver(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }
}
