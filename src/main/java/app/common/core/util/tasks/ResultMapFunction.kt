package app.common.core.util.tasks

import android.os.BatteryManager
import app.ad.lifecycle.BatteryMonitor
import io.reactivex.rxjava3.functions.Function

/** Turns a (level, status) reading into the battery state the app publishes: charging when charging or full. */
object ResultMapFunction : Function<IntArray, BatteryMonitor.BatteryState> {
    override fun apply(reading: IntArray): BatteryMonitor.BatteryState {
        val status = reading[1]
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        return BatteryMonitor.BatteryState(reading[0], if (charging) 1 else 0)
    }
}
