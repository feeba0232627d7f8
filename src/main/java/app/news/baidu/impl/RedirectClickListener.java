/*
 * Click handler for a news item: it opens the news detail screen with the item's subtitle and
 * description, passing a LoginResultConsumer for the same binder to receive the result. It then
 * notifies the binder's lifecycle listener, if any, of the attach.
 */
package app.news.baidu.impl;

import android.view.View;

import app.ui.model.LifecycleListener;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.ByteStringDecryptor;
import app.news.detail.NewsDetailActivity;

public final class RedirectClickListener implements View.OnClickListener {
    public final NewsItemAdapter.NewsItemBinder host;
    @Override
    public final void onClick(View view) {
        final NewsItemAdapter.NewsItemBinder host = this.host;
        Intrinsics.checkNotNull(host, ByteStringDecryptor.decrypt(new byte[]{}, 128));
        // A null subtitle or description becomes an empty string, so the launch call never
        // receives null for either.
        NewsDetailActivity.Companion.startActivity(host.context, host.item.subtitle == null ? "" : host.item.subtitle,
                host.item.description == null ? "" : host.item.description, 1, new LoginResultConsumer(host));
        {
            final LifecycleListener lifecycleListener = host.liveData.getValue();
            if (lifecycleListener != null) {
                lifecycleListener.onAttach(host.context, host.item);
            }
        }
    }
    public RedirectClickListener(NewsItemAdapter.NewsItemBinder host) {
        this.host = host;
    }
}
