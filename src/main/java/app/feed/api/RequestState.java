/*
 * Holds two process-wide static atomics, a pending count and a loading flag, shared without
 * locking.
 */
package app.feed.api;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestState {
    public static AtomicInteger pendingCount = new AtomicInteger(0);
    public static AtomicBoolean loading = new AtomicBoolean(false);
}
