// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api): the plain local content item a load answers with (an ad item with a grey
// image, no landing page).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * A fixed ad item: type "ad", the placeholder title, and one image url for every image getter.
 * Registering keeps the callback and makes each click view report "onAdClick". "onImpression" is
 * reported at most once, through PlaceholderAd.onShown.
 */
final class LocalCPUData implements IBasicCPUData {
    private final String imageUrl;
    private CpuNativeStatusCB callback;
    private boolean impressed;

    LocalCPUData(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getType() {
        return "ad";
    }

    @Override
    public String getTitle() {
        return standin.ads.PlaceholderAd.TITLE;
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getUpdateTime() {
        return "";
    }

    @Override
    public String getContentClickUrl() {
        return "";
    }

    @Override
    public boolean isNeedDownloadApp() {
        return false;
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public String getHotId() {
        return "";
    }

    @Override
    public String getHotWord() {
        return "";
    }

    @Override
    public String getImage() {
        return imageUrl;
    }

    @Override
    public int getScore() {
        return 0;
    }

    @Override
    public List<String> getImageUrls() {
        return Collections.singletonList(imageUrl);
    }

    @Override
    public List<String> getSmallImageUrls() {
        return Collections.singletonList(imageUrl);
    }

    @Override
    public String getThumbUrl() {
        return imageUrl;
    }

    @Override
    public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews,
                                           CpuNativeStatusCB callback) {
        this.callback = callback;
        if (clickViews != null) {
            for (View clickView : clickViews) {
                clickView.setOnClickListener(this::handleClick);
            }
        }
        if (view != null) {
            standin.ads.PlaceholderAd.onShown(view, () -> onImpression(view));
        }
    }

    @Override
    public void onImpression(View view) {
        if (impressed) {
            return;
        }
        impressed = true;
        if (callback != null) {
            callback.onNotifyPerformance("onImpression");
        }
    }

    @Override
    public void handleClick(View view) {
        if (callback != null) {
            callback.onNotifyPerformance("onAdClick");
        }
    }
}
