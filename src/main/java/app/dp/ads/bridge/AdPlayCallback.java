/*
 * Turns player state changes for one ad slot into tracker events and listener calls, each listener
 * call getting a fresh map with the ad id, the request id and any extras. Start, continue and
 * complete go through isActivePlayer, which compares the outer controller's current position with
 * this session's position. Events from a player that has scrolled away are therefore dropped, but
 * pause is reported regardless. The started flag is set on start and never cleared, and it gates
 * the continue callback.
 */
package app.dp.ads.bridge;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

import app.dp.ads.core.feed.AdPlaybackHub.AdData.PlayStateListener;
import app.dp.ads.core.feed.AdPlaybackHub.AdListenerRegistry;
import app.dp.ads.core.feed.AdPlaybackHub.AdTracker;

/**
 * 广告视频播放回调
 *
 * 在播放开始/暂停/继续/完播时通知 AdTracker，
 * 并回调按广告注册的 IDPAdListener
 */
public class AdPlayCallback implements PlayStateListener {

    private final DrawLikeHost adSession;
    /**
     * Merged after ad_id and request_id, so an extras entry with either key overwrites that value.
     */
    private final Map extras;
    private boolean started; // 是否已开始播放

    public AdPlayCallback(DrawLikeHost adSession, Map extras) {
        this.adSession = adSession;
        this.extras = extras;
        started = false;
    }

    @Override
    public void onPlayPrepared() {

    }

    @Override
    public void onPlayStart() {
        // Set before the position check, so a start seen while inactive still lets a later
        // continue reach the listener.
        started = true;
        if (adSession.callback != null && isActivePlayer()) {
            AdTracker.getInstance().trackPlayStart(adSession.adInfo);
        }
        if (AdListenerRegistry.getInstance().adListeners != null && adSession.adInfo != null) {
            Map<String, Object> data = new HashMap<>();
            data.put("ad_id", adSession.adInfo.adId);
            // Only adInfo is null-checked, so adRequest must be set whenever adInfo is.
            data.put("request_id", adSession.adRequest.getRequestId());
            if (extras != null) {
                data.putAll(extras);
            }
            // A listenerKey with no registered listener yields null, and nothing is sent.
            IDPAdListener listener = AdListenerRegistry.getInstance().adListeners.get(adSession.adInfo.listenerKey);
            if (listener != null && isActivePlayer()) {
                listener.onDPAdPlayStart(data);
            }
        }
    }

    @Override
    public void onPlayPause() {
        // Pause is tracked without the callback or position check that start, continue and
        // complete use.
        AdTracker.getInstance().trackPlayPause(adSession.adInfo);
        if (AdListenerRegistry.getInstance().adListeners != null && adSession.adInfo != null) {
            Map<String, Object> data = new HashMap<>();
            data.put("ad_id", adSession.adInfo.adId);
            data.put("request_id", adSession.adRequest.getRequestId());
            if (extras != null) {
                data.putAll(extras);
            }
            IDPAdListener listener = AdListenerRegistry.getInstance().adListeners.get(adSession.adInfo.listenerKey);
            // Unlike the other events, the listener hears of a pause even after the player has
            // left this position.
            if (listener != null) {
                listener.onDPAdPlayPause(data);
            }
        }
    }

    @Override
    public void onPlayContinue() {
        if (adSession.callback != null && isActivePlayer()) {
            AdTracker.getInstance().trackPlayContinue(adSession.adInfo);
        }
        // A continue before any onPlayStart on this instance reaches no listener, though the
        // tracker above may still record it.
        if (AdListenerRegistry.getInstance().adListeners != null
                && started && adSession.adInfo != null) {  // 仅在开始播放后回调
            Map<String, Object> data = new HashMap<>();
            data.put("ad_id", adSession.adInfo.adId);
            data.put("request_id", adSession.adRequest.getRequestId());
            if (extras != null) {
                data.putAll(extras);
            }
            IDPAdListener listener = AdListenerRegistry.getInstance().adListeners.get(adSession.adInfo.listenerKey);
            if (listener != null && isActivePlayer()) {
                listener.onDPAdPlayContinue(data);
            }
        }
    }

    @Override
    public void onPlayStop() {

    }

    @Override
    public void onPlayComplete() {
        if (adSession.callback != null && isActivePlayer()) {
            AdTracker.getInstance().trackPlayComplete(adSession.adInfo);
        }
        if (AdListenerRegistry.getInstance().adListeners != null
                && adSession.adInfo != null) {
            Map<String, Object> data = new HashMap<>();
            data.put("ad_id", adSession.adInfo.adId);
            data.put("request_id", adSession.adRequest.getRequestId());
            if (extras != null) {
                data.putAll(extras);
            }
            IDPAdListener listener = AdListenerRegistry.getInstance().adListeners.get(adSession.adInfo.listenerKey);
            if (listener != null && isActivePlayer()) {
                listener.onDPAdPlayComplete(data);
            }
        }
    }

    @Override
    public void onBufferUpdate(int percent, int speed) {

    }

    @Override
    public void onPlayProgress(long time, long duration) {

    }

    // 播放器当前所在位置是否仍为本广告
    private boolean isActivePlayer() {
        // The cast requires callback to be an AdVideoController.PlayerCallback. For example, with
        // outer.currentPosition 3 and position 2, this returns false, and start, continue and
        // complete stay silent.
        return adSession.callback != null
                && ((AdVideoController.PlayerCallback) adSession.callback).outer.currentPosition == adSession.position;
    }
}
