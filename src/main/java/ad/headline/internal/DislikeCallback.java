/*
 * Connects a dislike dialog to a splash ad. The dialog's own show is reported as an ad show on the
 * ADParam, picking a reason closes the splash for that ADParam through the manager, and cancelling
 * does nothing.
 */
package ad.headline.internal;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.vimedia.ad.common.ADParam;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final SplashManager owner;
    public final ADParam adParam;

    public DislikeCallback(SplashManager manager, ADParam adParam) {
        this.owner = manager;
        this.adParam = adParam;
    }

    @Override
    public void onShow() {
        adParam.onADShow();
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        owner.closeSplash(adParam);
    }

    @Override
    public void onCancel() {

    }
}
