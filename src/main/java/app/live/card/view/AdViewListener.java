/*
 * Reacts to ad events for one LiveCardAdHolder: showing and closing do nothing, while an ad error
 * asks the holder's callback, if there is one, to remove the holder's owner item.
 */
package app.live.card.view;

import app.sdk.content.core.live.ad.AdData;

public class AdViewListener implements AdData.AdEventListener {

    public final LiveCardAdHolder host;

    public AdViewListener(LiveCardAdHolder host) {
        this.host = host;
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdError(int i, String s) {
        if (host.adCallback != null) {
            host.adCallback.removeItem(host.owner);
        }
    }

    @Override
    public void onAdClose() {

    }
}
