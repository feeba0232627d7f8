package ad.flow;

import ad.callback.Consumer;
import app.ad.status.listener.AdLoadConfig;
import com.vellafen.api.biz.ad.AdActivity;
import thirdparty.ads.model.AdInfo;

public final class AdInfoConsumer implements Consumer {
    public final AdActivity.AdParams info;

    public AdInfoConsumer(final AdActivity.AdParams info) {
        this.info = info;
    }

    @Override
    public final void accept(final Object originalIt) {
        final AdActivity.AdParams $info = this.info;
        final AdActivity.Companion launcher = AdActivity.launcher;
        final AdLoadConfig it = (AdLoadConfig) originalIt;
        it.nextConfig = new AdInfo();

        final String sdkId = $info.title;
        final String bidderPayload = $info.label;
        // Extra is only added when both values are present
        if (sdkId == null || sdkId.length() == 0 || bidderPayload == null || bidderPayload.length() == 0) {
            return;
        }
        it.putExtra(sdkId, bidderPayload);
    }
}
