// Stand-in for the APM (app performance monitoring) SDK's init config (not served by any registry). Holds the values the app sets; nothing is sent anywhere.
package sdk.apm.core.init;

import sdk.device.info.provider.impl.DeviceInfoProvider;

public final class ApmConfig {
    public final Builder builder;

    public ApmConfig(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public String appId = "";
        public boolean enabled;
        public boolean debug;
        public boolean collectEnabled;
        public long timeoutMillis;
        public boolean logEnabled;
        public DeviceInfoProvider deviceInfoProvider;
        public boolean uploadEnabled;
    }
}
