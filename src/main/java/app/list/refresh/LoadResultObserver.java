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
import app.feed.ui.list.item.AdListItem;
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
        ApiResponse<List<? extends Route2>> response = (ApiResponse<List<? extends Route2>>) value;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        ((RefreshListBinding2) newsSingleFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (response.isSuccess()) {
            List<? extends Route2> list = response.data;
            if (list == null || list.isEmpty()) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (!isEmpty) {
                List<Route2> putTypeOneFirst = BinderSetup.instance.putTypeOneFirst(list);
                Log2Kt.info(TagProvider.NewsLoaderKey, StringDecoder.decryptString(new byte[0], 247), StringDecoder.decryptString(new byte[0], 82), null);
                if (((RefreshListBinding2) newsSingleFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((RefreshListBinding2) newsSingleFragment.getBinding()).recyclerView.setAdapter(newsSingleFragment.getSharedViewModel());
                }
                // release what the current items hold before the list is replaced
                for (Object obj : newsSingleFragment.getSharedViewModel().items) {
                    if (obj instanceof AdListItem) {
                        AdEventListener adEventListener = ((AdListItem) obj).owner;
                        if (adEventListener != null) {
                            adEventListener.close();
                        }
                    }
                }
                newsSingleFragment.getSharedViewModel().submitList(((NewsListViewModel) newsSingleFragment.getNewsListViewModel()).insertNewsItems(true, putTypeOneFirst));
            } else if (newsSingleFragment.getSharedViewModel().items.isEmpty()) {
                ((RefreshListBinding2) newsSingleFragment.getBinding()).toolbar.view.setVisibility(0);
            }
        } else {
            Log2Kt.info(TagProvider.NewsLoaderKey, StringDecoder.decryptString(new byte[0], 116), StringDecoder.decryptString(new byte[0], 184) + response.code + StringDecoder.decryptString(new byte[0], 123) + response.message, null);
            if (newsSingleFragment.getSharedViewModel().items.isEmpty()) {
                ((RefreshListBinding2) newsSingleFragment.getBinding()).toolbar.view.setVisibility(0);
            }
        }
        LifecycleListener lifecycleListener = newsSingleFragment.getListViewModel().firstLoad;
        if (lifecycleListener != null) {
            lifecycleListener.onVisibilityChanged(response.isSuccess());
        }
    }
}
