// Stand-in for the vigame embed-ad display adapter (com.vig.ads.embed): it keeps the boxes a web page offers for an
// ad (inside the article, or at the bottom) and hands each one to the display callback, with a handle that empties
// the box when the ad is closed.
package com.vig.ads.embed;

import android.view.View;
import android.view.ViewGroup;

import java.io.Closeable;
import java.lang.ref.WeakReference;

public class EmbedAdDisplayAdapter {
    public enum EmbedAdType {
        INNER_EMBED,
        BOTTOM_BOX
    }

    public interface DisplayCallback {
        void open(ViewGroup container, Closeable webView, EmbedAdType type);
    }

    public DisplayCallback embedDisplayAdapter;
    public WeakReference<ViewGroup> innerBoxRef;
    public WeakReference<ViewGroup> bottomBoxRef;
    /** The page bridge that asks for boxes (set by the app). */
    public Object webBridge;

    public void display(ViewGroup box, EmbedAdType type) {
        if (box == null) {
            return;
        }
        if (type == EmbedAdType.INNER_EMBED) {
            innerBoxRef = new WeakReference<>(box);
        } else {
            bottomBoxRef = new WeakReference<>(box);
        }
        DisplayCallback callback = embedDisplayAdapter;
        if (callback != null) {
            callback.open(box, () -> {
                box.removeAllViews();
                box.setVisibility(View.GONE);
            }, type);
        }
    }
}
