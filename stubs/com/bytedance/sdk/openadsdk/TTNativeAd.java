// Stand-in for Pangle / CSJ (com.bytedance.sdk.openadsdk): a native ad and its interaction listener.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public interface TTNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    Bitmap getAdLogo();

    String getTitle();

    String getDescription();

    String getButtonText();

    TTImage getIcon();

    List<TTImage> getImageList();

    /** 2 small image, 3 large image, 4 group image, 5 video, 15 vertical video, 16 vertical image. */
    int getImageMode();

    /** The video view of a video ad, null otherwise. */
    View getAdView();

    Map<String, Object> getMediaExtraInfo();

    /** Counts a show when the container is on screen and a click on the click and creative views. */
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    TTAdDislike getDislikeDialog(Activity activity);

    void setDownloadListener(TTAppDownloadListener listener);

    void destroy();
}
