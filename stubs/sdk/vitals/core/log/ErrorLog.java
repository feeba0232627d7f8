// Stand-in for the APM (app performance monitoring) SDK's error log (not served by any registry): reports go to the Android log.
package sdk.vitals.core.log;

import android.util.Log;

public final class ErrorLog {
    public static final Reporter reporter = new Reporter();

    private ErrorLog() {
    }

    public static final class Reporter {
        public void report(String message) {
            Log.w("Vitals", message);
        }
    }
}
