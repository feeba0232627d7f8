// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api): one native ad.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getVideoUrl();

    String getBaiduLogoUrl();

    boolean isNeedDownloadApp();

    /** Counts a show when the view is on screen. */
    void registerViewForInteraction(View view, AdInteractionListener listener);

    /** Reports a click on the ad. */
    void handleClick(View view);
}
