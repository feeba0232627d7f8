package app.news.baidu.impl;

import app.core.util.text.codec.StringCipher;
import app.logging.Log2;
import app.nav.pager.TagProvider;
import app.ui.model.LifecycleListener;
import ad.callback.Consumer;
import runtime.jvm.internal.Preconditions;

public final class LoginResultConsumer implements Consumer<Boolean> {
    public final NewsItemAdapter.NewsItemBinder host;
    @Override
    public final void accept(Boolean isDefaultBrowser) {
        final NewsItemAdapter.NewsItemBinder host = this.host;
        Preconditions.checkNotNull(host, StringCipher.decryptString(new byte[]{}, 220));
        Log2.info(TagProvider.instance, StringCipher.decryptString(new byte[]{}, 235), Preconditions.concat(StringCipher.decryptString(new byte[]{}, 53), isDefaultBrowser), null, 4, null);
        {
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
