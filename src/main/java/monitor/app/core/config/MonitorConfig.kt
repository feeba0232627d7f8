package monitor.app.core.config

/** Whether the app's lifecycle monitor runs and reports to the performance monitor (on unless switched off). */
object MonitorConfig {
    @JvmStatic
    @Volatile
    var enabled: Boolean = true
}
