// Stand-in for the APM (app performance monitoring) SDK's init state (not served by any registry).
package sdk.vitals.core.state;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitState {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private InitState() {
    }
}
