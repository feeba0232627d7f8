// Stand-in for the APM (app performance monitoring) SDK's manager (not served by any registry). init/start record the state and tell the
// listener; record() keeps the app's measurements in memory (no upload, no network).
package sdk.apm.core.init;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import sdk.vitals.core.state.InitListener;

public final class ApmManager {
    public static final class Holder {
        public static final ApmManager INSTANCE = new ApmManager();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> records = new LinkedHashMap<>();
    private volatile ApmConfig config;
    private volatile String id = "";
    private volatile boolean started;

    public synchronized void init(Application application, ApmConfig config, InitListener listener, String id) {
        this.config = config;
        this.id = id == null ? "" : id;
        if (listener != null) listener.onInit(config != null && config.builder.enabled);
    }

    public synchronized void start() {
        if (config == null) return;
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public String getId() {
        return id;
    }

    public synchronized void record(String name, String value) {
        if (!started) return;
        records.put(name, value);
        if (config.builder.logEnabled) Log.d("Apm", name + "=" + value);
    }

    public synchronized Map<String, String> getRecords() {
        return new LinkedHashMap<>(records);
    }
}
