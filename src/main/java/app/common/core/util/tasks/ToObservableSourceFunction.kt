package app.common.core.util.tasks

import android.content.Intent
import android.os.BatteryManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** Reads the level in percent and the charge status out of a battery broadcast; nothing when it has no level. */
object ToObservableSourceFunction : Function<Intent, ObservableSource<IntArray>> {
    override fun apply(intent: Intent): ObservableSource<IntArray> {
        val raw = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        if (raw < 0 || scale <= 0) return Observable.empty()
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
        return Observable.just(intArrayOf(raw * 100 / scale, status))
    }
}
