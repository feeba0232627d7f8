/*
 * Reacts to a boolean result from the news detail launch: it logs the value under TagProvider's
 * tag, then tells the binder's current lifecycle listener, if one is set, that the binder's item
 * was bound in its context.
 */
package app.news.baidu.impl;

import app.util.codec.StringCipher;
import app.logging.Log2Kt;
import app.nav.pager.TagProvider;
import app.ui.model.LifecycleListener;
import ad.callback.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultConsumer implements Consumer<Boolean> {
    public final NewsItemAdapter.NewsItemBinder host;
    @Override
    public final void accept(Boolean isDefaultBrowser) {
        final NewsItemAdapter.NewsItemBinder host = this.host;
        Intrinsics.checkNotNull(host, StringCipher.decryptString(new byte[]{}, 220));
        Log2Kt.info(TagProvider.instance, StringCipher.decryptString(new byte[]{}, 235), Intrinsics.stringPlus(StringCipher.decryptString(new byte[]{}, 53), isDefaultBrowser), null);
        {
            // The listener is read when the result arrives, not when this consumer was built, so a
            // listener set or cleared in between is the one used.
            final LifecycleListener lifecycleListener = host.liveData.getValue();
            if (lifecycleListener != null) {
                lifecycleListener.onBind(host.context, host.item);
            }
        }
    }
    public LoginResultConsumer(NewsItemAdapter.NewsItemBinder host) {
        this.host = host;
    }
}
