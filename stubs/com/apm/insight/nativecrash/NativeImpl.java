// Stand-in for ByteDance APMInsight (com.apm.insight): its native crash handler, under the obfuscated names the app
// calls. There is no native library here, so nothing is installed; the calls are remembered.
package com.apm.insight.nativecrash;

public final class NativeImpl {
    private static volatile boolean useOldDumper;
    private static volatile boolean startedInChild;

    private NativeImpl() {
    }

    /** Chooses the dump format: true for the old one (crash files before version 2). */
    public static void O00OO0(boolean oldFormat) {
        useOldDumper = oldFormat;
    }

    /** Starts the handler in a child process. */
    public static void ooO0oO0O() {
        startedInChild = true;
    }

    public static boolean isOldFormat() {
        return useOldDumper;
    }

    public static boolean isStartedInChild() {
        return startedInChild;
    }
}
