// Stand-in for Pangle / CSJ (com.bytedance.sdk.openadsdk): the plain local feed ad (a large grey image, no video, no app to download).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ads.PlaceholderAd;

final class LocalFeedAd implements TTFeedAd {
    private final TTImage image;
    private final Map<String, Object> extra = new HashMap<>();
    private boolean destroyed;

    LocalFeedAd(Context context) {
        image = new TTImage(PlaceholderAd.IMAGE_WIDTH, PlaceholderAd.IMAGE_HEIGHT, PlaceholderAd.imageUrl(context));
        extra.put("request_id", "local-" + System.identityHashCode(this));
    }

    @Override
    public Bitmap getAdLogo() {
        // The ad logo is always null in this stub, whereas Pangle hands over a logo bitmap for the
        // app to draw on the ad.
        return null;
    }

    @Override
    public String getTitle() {
        return PlaceholderAd.TITLE;
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getButtonText() {
        return "";
    }

    @Override
    public TTImage getIcon() {
        return image;
    }

    @Override
    public List<TTImage> getImageList() {
        return Collections.singletonList(image);
    }

    @Override
    public int getImageMode() {
        // This stub always reports mode 3, the large-image mode, so the app never gets a video,
        // group or small-image ad here.
        return 3;
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (listener == null || destroyed) {
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        if (creativeViews != null && creativeViews != clickViews) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
        if (container != null) {
            PlaceholderAd.onShown(container, () -> {
                if (!destroyed) {
                    listener.onAdShow(this);
                }
            });
        }
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return new LocalDislike(activity);
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        if (listener != null) {
            listener.onIdle();
        }
    }

    @Override
    public void setVideoAdListener(VideoAdListener listener) {
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
