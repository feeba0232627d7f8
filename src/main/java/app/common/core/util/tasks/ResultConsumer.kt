package app.common.core.util.tasks

import app.ad.lifecycle.BatteryMonitor
import io.reactivex.rxjava3.functions.Consumer

/** Publishes the state read at start (main thread) as the battery monitor's current state, for its observers. */
object ResultConsumer : Consumer<BatteryMonitor.BatteryState> {
    override fun accept(state: BatteryMonitor.BatteryState) {
        BatteryMonitor.batteryState = state
        BatteryMonitor.stateFlow.value = state
    }
}
