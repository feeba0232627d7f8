// Stand-in for GDT / YLH, Tencent ads (com.qq.e): one self-rendered ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    /** 1 two images and text, 2 video, 3 three images, 4 one image. */
    int getAdPatternType();

    boolean isAppAd();

    /** Binds the ad to the container: shows are counted when it is on screen, clicks on the click views. */
    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                      List<View> clickViews);

    void setNativeAdEventListener(NativeADEventListener listener);

    void preloadVideo(VideoPreloadListener listener);

    void pauseVideo();

    void destroy();
}
