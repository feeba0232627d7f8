// Stand-in for the vimedia ad SDK (com.vimedia.*): the native (JNI) side of the ad manager, answered in Java from
// the current ADConfig and ADManager.
package com.vimedia.core.kinetic.jni;

import android.util.Log;

import com.vimedia.ad.common.ADManager;
import com.vimedia.core.kinetic.config.ADConfig;

public final class ADNative {
    private static volatile boolean debug;

    private ADNative() {
    }

    /** The strategy of a configured position, "" for a position that is not configured. */
    public static String getStrategyName(String positionName) {
        ADConfig.ADPosition position = ADConfig.findPosition(positionName);
        if (position == null || position.strategy == null) {
            return "";
        }
        return position.strategy;
    }

    public static boolean isAdOpen(String positionName) {
        return ADManager.getInstance().isOpen(positionName);
    }

    public static void setDebug(int flag) {
        debug = flag != 0;
    }

    public static boolean isDebug() {
        return debug;
    }

    /** Asks for a fresh ad configuration; there is no server here, so the current one stays. */
    public static void forceUpdateADCfg() {
        Log.i("ADNative", "forceUpdateADCfg: no config server, current config kept");
    }
}
