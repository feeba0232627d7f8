// Stand-in for GDT / YLH, Tencent ads (com.qq.e): the view of one template (express) ad: a plain grey frame that reports its
// render, exposure and clicks to the loader's listener.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import standin.ads.PlaceholderAd;

public class NativeExpressADView extends FrameLayout {
    /** What the ad is made of. */
    public interface AdData {
        /** 1 two images and text, 2 video, 3 three images, 4 one image. */
        int getAdPatternType();
    }

    private final NativeExpressAD.NativeExpressADListener listener;
    private final AdData boundData = () -> 4;
    private NativeExpressMediaListener mediaListener;
    private boolean destroyed;

    public NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(Color.LTGRAY);
        setOnClickListener(v -> {
            if (this.listener != null && !destroyed) {
                this.listener.onADClicked(this);
            }
        });
    }

    public AdData getBoundData() {
        return boundData;
    }

    /** Renders the ad; the exposure is reported once the view is on screen. */
    public void render() {
        if (listener == null || destroyed) {
            return;
        }
        PlaceholderAd.post(() -> listener.onRenderSuccess(this));
        PlaceholderAd.onShown(this, () -> {
            if (!destroyed) {
                listener.onADExposure(this);
            }
        });
    }

    /** The ad has no video; nothing to preload. */
    public void preloadVideo() {
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void destroy() {
        destroyed = true;
        mediaListener = null;
        removeAllViews();
    }
}
