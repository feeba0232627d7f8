// Stand-in for Pangle / CSJ (com.bytedance.sdk.openadsdk): the loader that answers with plain local feed ads (no network).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlaceholderAd;

final class LocalAdNative implements TTAdNative {
    /** Pangle's codes for an SDK that is not started and for a bad slot. */
    static final int ERROR_NOT_INIT = 4000;
    static final int ERROR_BAD_SLOT = 40006;

    private final Context context;

    LocalAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (listener == null) {
            return;
        }
        if (!TTAdSdk.isInitSuccess() || context == null) {
            PlaceholderAd.post(() -> listener.onError(ERROR_NOT_INIT, "sdk not initialized"));
            return;
        }
        if (slot == null || TextUtils.isEmpty(slot.getCodeId())) {
            PlaceholderAd.post(() -> listener.onError(ERROR_BAD_SLOT, "code id is empty"));
            return;
        }
        List<TTFeedAd> ads = new ArrayList<>();
        int count = Math.max(1, slot.getAdCount());
        for (int i = 0; i < count; i++) {
            ads.add(new LocalFeedAd(context));
        }
        PlaceholderAd.post(() -> listener.onFeedAdLoad(ads));
    }
}
