/*
 * Reports a full-screen video ad's events to its ADParam and drops the ad from the shared cache
 * once it closes. Shows and video-bar clicks are forwarded, and a click also posts a short toast.
 * On close, the ADParam gets openSuccess and is marked closed. Completion and skip are only
 * logged.
 */
package ad.headline.internal;

import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import ad.manager.view.AdController;

public class FullScreenVideoListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoCache cache;
    public final ADParam adParam;

    public FullScreenVideoListener(FullScreenVideoCache cache, ADParam adParam) {
        this.cache = cache;
        this.adParam = adParam;
    }

    @Override
    public void onAdShow() {
        adParam.onADShow();
    }

    @Override
    public void onAdVideoBarClick() {
        //广告被点击
        Toast.makeText(AdController.sharedInstance().application, "开始下载...", Toast.LENGTH_SHORT).show();
        adParam.onClicked();
    }

    @Override
    public void onAdClose() {
        Log.e(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onAdClose");
        // openSuccess is reported at close rather than at show, followed by the closed status.
        adParam.openSuccess();
        adParam.setStatusClosed();
        // Removing the ad by id keeps a played ad from being taken from the cache again; removing
        // a missing id from a SparseArray does nothing.
        cache.videoAds.remove(adParam.getId());
    }

    @Override
    public void onVideoComplete() {
        //视频播放完毕
        Log.e(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        Log.e(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onSkippedVideo");
    }
}
