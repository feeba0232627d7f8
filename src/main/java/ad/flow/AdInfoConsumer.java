/*
 * Prepares an ad load config from ad params. It chains a counting config as the next config and
 * adds the params' title and label as one extra key-value pair.
 */
package ad.flow;

import ad.callback.Consumer;
import app.ad.status.listener.AdLoadConfig;
import com.vellafen.api.biz.ad.AdActivity;
import app.ad.strategy.config.AdCountingConfig;

public final class AdInfoConsumer implements Consumer<AdLoadConfig> {
    public final AdActivity.AdParams info;

    public AdInfoConsumer(final AdActivity.AdParams info) {
        this.info = info;
    }

    @Override
    public final void accept(final AdLoadConfig originalIt) {
        final AdActivity.AdParams $info = this.info;
        final AdActivity.Launcher launcher = AdActivity.Launcher;
        final AdLoadConfig it = (AdLoadConfig) originalIt;
        // This runs before the presence check, so the next config is set even when no extra is
        // added.
        it.setNextConfig(new AdCountingConfig());

        final String sdkId = $info.title;
        final String bidderPayload = $info.label;
        // Extra is only added when both values are present
        if (sdkId == null || sdkId.length() == 0 || bidderPayload == null || bidderPayload.length() == 0) {
            return;
        }
        // The title is the key and the label the value; a title "a" with a label "b" adds the
        // extra a=b.
        it.putExtra(sdkId, bidderPayload);
    }
}
