// Stand-in for Umeng (com.umeng.commonsdk.debug.UMLogUtils): formats a url for its debug log.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    private UMLogUtils() {
    }

    /** The url as a log entry: "[url]", or "[]" for none. */
    public static String makeUrl(String url) {
        return "[" + (url == null ? "" : url) + "]";
    }
}
