// Stand-in for the vimedia core SDK's Umeng bridge (com.vimedia.*): analytics events are logged, nothing is sent.
package com.vimedia.core.kinetic.jni;

import android.util.Log;

import java.util.Map;

public final class UmengNative {
    private static volatile boolean initialized;

    private UmengNative() {
    }

    public static void init() {
        initialized = true;
    }

    public static void event(String eventId, Map<String, String> values) {
        Log.i("UmengNative", "event " + eventId + " " + values + (initialized ? "" : " (not initialized)"));
    }
}
