// Replacement for Tencent Mars xlog's Log (com.tencent.mars.xlog, not served by any registry here). The app logs
// through android.util.Log and calls only the appender's flush and close: there is no xlog file, so both have
// nothing to do.
package com.tencent.mars.xlog;

public final class Log {
    private Log() {
    }

    public static void appenderFlushSync(boolean sync) {
    }

    public static void appenderClose() {
    }
}
