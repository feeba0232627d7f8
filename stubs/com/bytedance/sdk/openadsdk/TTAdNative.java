// Stand-in for Pangle / CSJ (com.bytedance.sdk.openadsdk): the ad loader and its listeners.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    /** Loads feed ads: plain local ones for a slot with a code id, an error otherwise. */
    void loadFeedAd(AdSlot slot, FeedAdListener listener);
}
