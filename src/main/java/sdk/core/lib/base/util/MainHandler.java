package sdk.core.lib.base.util;

import android.os.Handler;
import android.os.Looper;

/** The SDK core's handler on the main thread, for delayed and posted work. */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }
}
