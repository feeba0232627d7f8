// Stand-in for the APM (app performance monitoring) SDK's vitals service (not served by any registry): start() marks it running; it measures nothing.
package sdk.vitals.core.service;

public class VitalsService {
    private volatile boolean running;

    public void start() {
        running = true;
    }

    public boolean isRunning() {
        return running;
    }
}
