// Stand-in for Pangle / CSJ (com.bytedance.sdk.openadsdk): a splash ad and its interaction listener.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.Map;

public interface TTSplashAd {
    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    Map<String, Object> getMediaExtraInfo();
}
