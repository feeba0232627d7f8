package sdk.core.bridge;

import android.os.SystemClock;
import android.util.Log;

/**
 * The stages of the SDK core's start in the main process (0: attachBaseContext, 1: onCreate): {@link #report} keeps
 * the time each stage was reached, since the first one, and logs it.
 */
public final class LaunchStage {
    private static final long[] reachedAt = new long[2];

    private LaunchStage() {
    }

    public static synchronized void report(int stage) {
        if (stage < 0 || stage >= reachedAt.length) return;
        long now = SystemClock.elapsedRealtime();
        reachedAt[stage] = now;
        long since = reachedAt[0] == 0 ? 0 : now - reachedAt[0];
        Log.i("core-manager", "launch stage " + stage + " after " + since + " ms");
    }

    public static synchronized long reachedAt(int stage) {
        return stage < 0 || stage >= reachedAt.length ? 0 : reachedAt[stage];
    }
}
