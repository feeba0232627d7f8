package sdk.core.kit.main.setup;

import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.ADNative;

import sdk.core.lib.main.config.AdConfig;

/** Hands the app config to the native layer before it starts: the debug switch and the ad test mode. */
public final class NativeSetup {
    private NativeSetup() {
    }

    public static void prepare() {
        AdConfig config = AdConfig.getInstance();
        ADNative.setDebug(config.debug ? 1 : 0);
        Utils.setDB(config.adTest ? 1 : 0);
    }
}
