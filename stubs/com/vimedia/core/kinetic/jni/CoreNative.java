// Stand-in for the vimedia core SDK (com.vimedia.*): the native (JNI) core, answered in Java (state kept, events
// logged).
package com.vimedia.core.kinetic.jni;

import android.util.Log;

import java.util.HashMap;

public final class CoreNative {
    private static final String TAG = "CoreNative";
    private static volatile boolean initialized;
    private static volatile boolean netMmcInitialized;
    private static volatile int active;

    private CoreNative() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void nativeInitNetMMC() {
        netMmcInitialized = true;
    }

    public static void nativeSetActive(int value) {
        active = value;
    }

    public static int getActive() {
        return active;
    }

    /** Asks for fresh channel data; there is no server here. */
    public static void forceUpdateMMData() {
        Log.i(TAG, "forceUpdateMMData: no server, netMmc=" + netMmcInitialized);
    }

    /** Shows an update prompt; no update is offered here, the request is logged. */
    public static void showUpdate(HashMap<String, String> update) {
        Log.i(TAG, "showUpdate " + update);
    }

    public static void nativeRewardFunc(String payload) {
        Log.i(TAG, "reward " + payload);
    }

    public static void nativeJumpFunc(String payload) {
        Log.i(TAG, "jump " + payload);
    }
}
