package app.battery.charging.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ad.lifecycle.BatteryMonitor
import app.battery.charging.data.viewmodel.ChargingViewModel

/** Shows each battery state the monitor publishes on the charging screen (level and charging flag of its view model). */
class ChargingEventObserver(private val fragment: ChargingFragment) : Observer<BatteryMonitor.BatteryState> {
    override fun onChanged(value: BatteryMonitor.BatteryState) {
        val activity = fragment.activity ?: return
        val viewModel = ViewModelProvider(activity).get(ChargingViewModel::class.java)
        if (value.level > 0) viewModel.level.value = value.level
        viewModel.charging.value = value.charging != 0
    }
}
