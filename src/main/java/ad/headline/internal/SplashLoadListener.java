/*
 * Receives the result of a splash ad request for one ADParam. Timeouts and errors mark the load as
 * failed, with the SDK error code turned into text for errors. A non-null ad is stored in the
 * owner's splashAds under the ADParam id. The ADParam then gets the request id when one is
 * present, a data-loaded event and a load success, in that order.
 */
package ad.headline.internal;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final SplashManager owner;
    public final ADParam adParam;

    public SplashLoadListener(SplashManager owner, ADParam adParam) {
        this.owner = owner;
        this.adParam = adParam;
    }

    @Override
    public void onTimeout() {
        adParam.setStatusLoadFail("", "time out");
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      errorCode" + errorCode + ",errorMessage=" + errorMsg);
        adParam.setStatusLoadFail(String.valueOf(errorCode), errorMsg);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        Log.d(HeadlineAdapter.TAG, "HeadlineExpress      开屏广告请求成功");
        // A success callback with a null ad counts as a load failure, and nothing is stored.
        if (ad == null) {
            Log.i(HeadlineAdapter.TAG, "HeadlineExpress      ttSplashAd is null");
            adParam.setStatusLoadFail("ttSplashAd is null", "ttSplashAd is null");
            return;
        }
        // The ad is stored before the status becomes success, and an earlier ad under the same id
        // is replaced.
        owner.splashAds.put(adParam.getId(), ad);

        // request_id is copied only when the extra info map exists and holds a non-empty value
        // under that key.
        if (ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
            adParam.setExtraInfo("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
        }
        adParam.onDataLoaded();

        adParam.setStatusLoadSuccess();
    }
}
