package app.ad.lifecycle

suspend fun batteryCheckCoroutine() {
    BatteryMonitor.listeners.dispatch(BatteryMonitor.batteryRequest)
}
