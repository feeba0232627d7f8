package app.battery.charging.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sdk.device.battery.BatteryMonitor

/** The charging screen's state: the battery level in percent and whether the phone is charging. */
class ChargingViewModel : ViewModel() {
    val level = MutableLiveData<Int>()
    val charging = MutableLiveData<Boolean>()

    /** Reads the latest battery state kept from the system's battery broadcasts. */
    suspend fun refresh() {
        val monitor = BatteryMonitor.Holder.instance
        level.postValue(monitor.level)
        charging.postValue(monitor.charging)
    }
}
