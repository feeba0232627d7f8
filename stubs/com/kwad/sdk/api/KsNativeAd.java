// Stand-in for Kuaishou ads (com.kwad.sdk): one self-rendered ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface KsNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        /** Return true when the app shows the download dialog itself. */
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    String getAppName();

    String getAdDescription();

    String getAppIconUrl();

    /** The logo of the ad's source; style 0 is the dark one, 1 the light one. */
    String getAdSourceLogoUrl(int style);

    String getActionDescription();

    /** 1 open a page, 2 download an app. */
    int getInteractionType();

    /** 1 video, 2 one image, 3 group of images. */
    int getMaterialType();

    KsImage getVideoCoverImage();

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    List<KsImage> getImageList();

    int getECPM();

    void setBidEcpm(int ecpm);

    void setDownloadListener(KsAppDownloadListener listener);

    void setVideoPlayListener(VideoPlayListener listener);

    /** Counts a show when the container is on screen and a click on the click views. */
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);
}
