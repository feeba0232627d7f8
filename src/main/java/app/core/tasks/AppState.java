/*
 * Holds shared task state (a timestamp, atomic loading and ready flags, and a volatile stopped
 * flag), reached through one lazily created instance that isLoading and isReady read from.
 */
package app.core.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppState {
    public static AppState instance;
    public long timestamp = 0L;
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public volatile boolean stopped = false;
    public final AtomicBoolean ready = new AtomicBoolean(false);

    public static AppState getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) instance = new AppState();
        return instance;
    }

    public AppState() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public boolean isLoading() {
        return loading.get();
    }

    public boolean isReady() {
        return ready.get();
    }
}
