// Stand-in for the APM (app performance monitoring) SDK's debug log (not served by any registry): prints to the Android log.
package sdk.base.app.env;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void print(String message) {
        Log.d("Apm", message);
    }
}
