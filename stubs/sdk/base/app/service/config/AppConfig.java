// Stand-in for the APM (app performance monitoring) SDK's app config (not served by any registry): the options the
// host app gives it (debug, logging, how to get the install id) and the id used when none is given.
package sdk.base.app.service.config;

import java.util.UUID;
import java.util.concurrent.Callable;

public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    /** Set by the host app before the SDK starts; null: defaults. */
    public volatile Options options;
    /** An id for this process's run, used when the options give none. */
    public final String defaultId = UUID.randomUUID().toString();

    private AppConfig() {
    }

    public static AppConfig get() {
        return INSTANCE;
    }

    public static final class Options {
        public boolean debug;
        public boolean logEnabled;
        public Callable<String> idProvider;
    }
}
