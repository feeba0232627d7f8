// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the SDK entry. init answers the listener (an empty config name fails);
// the factory makes content widgets that show a plain placeholder page (no network).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.text.TextUtils;

import standin.ads.PlaceholderAd;

public final class DPSdk {
    private static volatile Context appContext;
    private static volatile boolean started;
    private static final IDPWidgetFactory FACTORY = new LocalWidgetFactory();

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        started = context != null && !TextUtils.isEmpty(configName);
        DPSdkConfig.InitListener listener = config == null ? null : config.getInitListener();
        if (listener != null) {
            boolean result = started;
            PlaceholderAd.post(() -> listener.onInitComplete(result));
        }
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    static Context context() {
        return appContext;
    }
}
