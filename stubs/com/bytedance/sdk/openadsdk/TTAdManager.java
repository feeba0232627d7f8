// Stand-in for Pangle / CSJ (com.bytedance.sdk.openadsdk): makes the ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    private final Context sdkContext;

    TTAdManager(Context sdkContext) {
        this.sdkContext = sdkContext;
    }

    public TTAdNative createAdNative(Context context) {
        return new LocalAdNative(context != null ? context : sdkContext);
    }
}
