// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api): one item of the content (CPU) feed.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    interface CpuNativeStatusCB {
        void onAdStatusChanged(String appPackageName, int progress);

        void onNotifyPerformance(String event);

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onAdDownloadWindowShow();

        void onPermissionShow();

        void onPermissionClose();
    }

    /** "news", "video", "ad", ... */
    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    int getScore();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    /** Counts a show when the view is on screen ("onImpression" to the callback) and a click on the click views. */
    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews,
                                    CpuNativeStatusCB callback);

    void onImpression(View view);

    void handleClick(View view);
}
