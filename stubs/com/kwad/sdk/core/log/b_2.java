// Stand-in for Kuaishou ads (com.kwad.sdk): the SDK's logger, under its obfuscated name (b_2.a = debug log).
package com.kwad.sdk.core.log;

import android.util.Log;

public final class b_2 {
    private b_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag == null ? "KsAdSDK" : tag, String.valueOf(message));
    }
}
