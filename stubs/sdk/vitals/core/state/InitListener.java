// Stand-in for the APM (app performance monitoring) SDK's init listener (not served by any registry). Keeps the outcome of the init.
package sdk.vitals.core.state;

public class InitListener {
    public volatile Boolean result;

    public void onInit(boolean success) {
        result = success;
    }
}
