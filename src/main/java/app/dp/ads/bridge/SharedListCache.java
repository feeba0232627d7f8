/*
 * Process-wide singleton holding a concurrent map from string keys to lists of strings.
 * getInstance uses double-checked locking on the volatile field, so concurrent first calls still
 * build only one instance.
 */
package app.dp.ads.bridge;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SharedListCache {

    public static volatile SharedListCache instance;
    public final Map<String, List<String>> cache = new ConcurrentHashMap<>();

    public static SharedListCache getInstance() {
        if (instance == null) {
            synchronized (SharedListCache.class) {
                if (instance == null) instance = new SharedListCache();
            }
        }
        return instance;
    }
}
