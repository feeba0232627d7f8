package sdk.core.lib.base.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the SDK core's process-wide managers: {@link #getInstance(Class)} makes one instance of each manager class
 * (through its no-argument constructor) on first use and hands out the same one afterwards.
 */
public class AdBaseManager {
    private static final Map<Class<?>, AdBaseManager> INSTANCES = new HashMap<>();

    public static AdBaseManager getInstance(Class<? extends AdBaseManager> type) {
        synchronized (INSTANCES) {
            AdBaseManager instance = INSTANCES.get(type);
            if (instance == null) {
                try {
                    instance = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + type.getName(), e);
                }
                INSTANCES.put(type, instance);
            }
            return instance;
        }
    }
}
