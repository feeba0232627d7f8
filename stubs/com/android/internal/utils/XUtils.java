// Stand-in for the private XUtils helper SDK (com.android.internal.utils.XUtils): its device check is not rebuilt;
// the stand-in never grants it, so callers fall back to their other conditions.
package com.android.internal.utils;

import android.content.Context;

public final class XUtils {

    private XUtils() {
    }

    /** Whether the SDK's check passes for this context; the stand-in answers no. */
    public static boolean dba(Context context) {
        return false;
    }
}
