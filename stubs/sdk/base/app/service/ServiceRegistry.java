// Stand-in for the APM (app performance monitoring) SDK's service registry (not served by any registry): services by name; the vitals service is there.
package sdk.base.app.service;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import sdk.vitals.core.service.VitalsService;

public final class ServiceRegistry {
    public static final String VITALS = "vitals";
    public static final ServiceRegistry instance = new ServiceRegistry();

    private final ConcurrentHashMap<String, Object> services = new ConcurrentHashMap<>();

    private ServiceRegistry() {
        services.put(VITALS, new VitalsService());
    }

    public void register(String name, Object service) {
        services.put(name, service);
    }

    public Object get(String name) {
        Object service = services.get(name);
        if (service == null) throw new NoSuchElementException("no service " + name);
        return service;
    }
}
