/*
 * Posted with a 4-second delay by CoreManager; when run, it reports result -1 to the callbacks.
 */
package sdk.core.bridge;

public class TimeoutRunnable implements Runnable {
    public final CoreManager manager;

    @Override
    public void run() {
        manager.notifyResult(-1);
    }

    public TimeoutRunnable(CoreManager manager) {
        this.manager = manager;
    }
}
