/*
 * Reports splash ad clicks and shows from the TT SDK to SplashManager, reading the holder's
 * adParam when each callback runs rather than when the listener is built.
 */
package ad.headline.internal;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

/**
 * Forwards interaction callbacks of a splash native ad to the shared SplashManager holder; both
 * click callbacks report the same way.
 */
public class SplashAdListener implements TTNativeAd.AdInteractionListener {
    public final SplashManager adHolder;

    public SplashAdListener(SplashManager adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        SplashManager adHolder = this.adHolder;
        // Click handling goes to a static SplashManager method, which is given the holder and its
        // current param.
        SplashManager.handleAdClick(adHolder, adHolder.adParam);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
        SplashManager adHolder = this.adHolder;
        SplashManager.handleAdClick(adHolder, adHolder.adParam);
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        SplashManager adHolder = this.adHolder;
        ADParam adParam = adHolder.adParam;
        Log.d(HeadlineAdapter.TAG,"HeadlineMessageSplash   showAD");
        // The shown flag is set before reporting, even when there is no param.
        adHolder.adShown = true;
        if (adParam != null) {
            adParam.onADShow();
            return;
        }
        // Without a param, the show is still recorded as a splash tracking event under "headline".
        ADParam.splashTrack("headline", ADParam.EVENTStatus.SHOW, null);
    }
}
