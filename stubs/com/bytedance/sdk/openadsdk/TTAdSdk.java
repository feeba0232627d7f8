// Stand-in for Pangle / CSJ (com.bytedance.sdk.openadsdk): the SDK entry. init keeps the config and answers the callback; ads are
// plain local ones (see TTAdNative).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import standin.ads.PlaceholderAd;

public final class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private static volatile TTAdConfig config;
    private static volatile Context appContext;

    private TTAdSdk() {
    }

    /** Starts the SDK; an empty app id fails (code 4000). */
    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        if (adConfig == null || TextUtils.isEmpty(adConfig.getAppId())) {
            if (callback != null) {
                PlaceholderAd.post(() -> callback.fail(4000, "app id is empty"));
            }
            return;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        config = adConfig;
        if (callback != null) {
            PlaceholderAd.post(callback::success);
        }
    }

    public static boolean isInitSuccess() {
        return config != null;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager(appContext);
    }
}
