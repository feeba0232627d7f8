/*
 * Suspending helper that hands BatteryMonitor.batteryRequest to BatteryMonitor.listeners through
 * forEachCallback.
 */
package app.ad.lifecycle

suspend fun batteryCheckCoroutine() {
    BatteryMonitor.listeners.forEachCallback(BatteryMonitor.batteryRequest)
}
