// Stand-in for Kuaishou ads (com.kwad.sdk): the SDK entry; init keeps the config (an empty app id does not start it).
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public final class KsAdSDK {
    private static volatile SdkConfig config;

    private KsAdSDK() {
    }

    /** Starts the SDK; false for an empty app id. */
    public static boolean init(Context context, SdkConfig sdkConfig) {
        if (context == null || sdkConfig == null || TextUtils.isEmpty(sdkConfig.getAppId())) {
            return false;
        }
        config = sdkConfig;
        return true;
    }

    public static boolean isStarted() {
        return config != null;
    }
}
