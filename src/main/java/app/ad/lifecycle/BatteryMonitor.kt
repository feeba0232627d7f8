/*
 * Tracks whether the device is charging and its battery level, and publishes both through a
 * LiveData and a consumer that forwards the charging flag to StateListener callbacks. reportTab
 * logs a message and registers two broadcast receivers. One receiver reads level and status extras
 * and updates both fields. The other maps two actions to charging 1 or 0. Both receivers write the
 * shared batteryState through notify and publishState, so every update lands on the same mutable
 * object.
 */
package app.ad.lifecycle

import androidx.lifecycle.MutableLiveData
import O000OOO0.oo0O0O.oOooo0Oo
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.base.di.baseAppComponent
import app.logging.Log2 as Logger
import app.util.codec.StringCodec
import app.links.Listener
import app.intent.handler.CallbackRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer

/**
 * Receivers are registered only when reportTab runs. Until then the state holds only the initial
 * charging value read from BatteryManager.
 */
object BatteryMonitor : Listener {

    /**
     * Lazy, so the service is looked up when the batteryState initializer first needs it during
     * object initialization.
     */
    private val batteryManagerProvider = lazy {
        val application = baseAppComponent.application()
        // Bytes are XOR-chained with their predecessor: undo from the back, then unmask the first one
        val bs = byteArrayOf()
        for (i in 13 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (7 xor bs[0].toInt()).toByte()
        // The cast throws ClassCastException if the returned service is not a BatteryManager.
        application.getSystemService(String(bs, Charsets.UTF_8)) as BatteryManager
    }

    /**
     * Charging is stored as 1 or 0 rather than a Boolean. The default of 1 is always overwritten
     * by the batteryState initializer.
     */
    class BatteryState(var level: Int = 0, var charging: Int = 1)

    /**
     * With SupervisorJob, a failing launched child does not cancel the scope or its other
     * children.
     */
    private val coroutineContext = Dispatchers.Default + SupervisorJob()

    private val scope = CoroutineScope(coroutineContext)

    internal val stateFlow = MutableLiveData<BatteryState>()

    /**
     * On API levels below 23, charging starts at 0 because isCharging needs API 23. Level stays 0
     * until the charge receiver fires.
     */
    internal var batteryState = BatteryState().apply {
        charging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (batteryManagerProvider.value.isCharging) 1 else 0
        } else 0
    }

    /**
     * Registration in reportTab follows this list order.
     */
    private val components = listOf(
        ChargeReceiverRegistrar(),
        PlugReceiverRegistrar()
    )

    internal val listeners = CallbackRegistry<StateListener>()

    /**
     * Returns the same stateListener instance on every call.
     */
    internal val batteryRequest: Consumer<StateListener>
        get() = stateListener

    private val stateListener =
        object : Consumer<StateListener> {
            // Starts at 0 regardless of batteryState and changes only through notify, so a
            // listener accepted before any broadcast gets onChanged(0).
            var charging: Int = 0

            override fun accept(arg: StateListener) {
                arg.onChanged(charging)
            }
        }

    /**
     * Example: notify(1, true) from the plug receiver sets batteryState.charging to 1, posts the
     * state, sets the consumer's value to 1 and launches batteryCheckCoroutine. With false, only
     * the two fields change, and the caller is expected to publish.
     */
    private fun notify(charging: Int, needPublish: Boolean) {
        batteryState.charging = charging
        if (needPublish) {
            publishState(batteryState)
        }
        stateListener.charging = charging
        if (needPublish) {
            scope.launch {
                batteryCheckCoroutine()
            }
        }
    }

    private fun publishState(state: BatteryState) {
        // The same object is passed back in, so observers hold the live mutable instance and see
        // later field writes even before the next emission.
        batteryState = state
        // setValue must run on the main thread. Main.immediate runs the block at once when the
        // caller is already on the main thread, as broadcast receivers registered without a
        // handler are.
        scope.launch(Dispatchers.Main.immediate) {
            stateFlow.setValue(state)
        }
    }

    override fun reportTab() {
        val logger = createLogger()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (183 xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8))

        components.forEach { it.reportTab() }
    }

    /**
     * Builds a new tagged logger on every call.
     */
    private fun createLogger(): Logger.Tagged {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (22 xor bs[0].toInt()).toByte()
        return Logger.getLogger(String(bs, Charsets.UTF_8))
    }

    private class ChargeReceiverRegistrar : Listener {

        private val receiverProvider = lazy { ChargeBroadcastReceiver() }

        private val context: Context
            get() = baseAppComponent.application()

        private class ChargeBroadcastReceiver : BroadcastReceiver() {

            // Requires the action from StringCodec.expectedAction(). The level extra defaults to
            // 0, and the status extra defaults to -1, which counts as not charging.
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null && intent.action != null && intent.action == StringCodec.expectedAction()) {
                    val bs = byteArrayOf()
                    StringCodec.decode(bs, 127)
                    val level = intent.getIntExtra(String(bs, Charsets.UTF_8), 0)
                    val bs2 = byteArrayOf()
                    StringCodec.decode(bs2, 165)
                    val status = intent.getIntExtra(String(bs2, Charsets.UTF_8), -1)

                    // Example: a status of BATTERY_STATUS_FULL gives 1, and
                    // BATTERY_STATUS_DISCHARGING gives 0.
                    val charging = if (status == BatteryManager.BATTERY_STATUS_CHARGING
                        || status == BatteryManager.BATTERY_STATUS_FULL) 1 else 0

                    // Publishing is deferred until the level is stored, so observers get level and
                    // charging in one emission, and batteryCheckCoroutine is not launched.
                    BatteryMonitor.notify(charging, false)

                    val logger = BatteryMonitor.createLogger()
                    val bs4 = byteArrayOf()
                    StringCodec.decode(bs4, 166)
                    logger.log(String(bs4, Charsets.UTF_8) + " " + level + oOooo0Oo.ooOo0o00(byteArrayOf(), 209) + (charging != 0))
                    BatteryMonitor.batteryState.level = level

                    BatteryMonitor.publishState(BatteryMonitor.batteryState)
                }
            }
        }

        override fun reportTab() {
            val filter = IntentFilter().apply {
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (6 xor bs[0].toInt()).toByte()
                addAction(String(bs, Charsets.UTF_8))
            }

            // A registration failure is logged and swallowed, so the outer reportTab still goes on
            // to the next component.
            try {
                context.registerReceiver(receiverProvider.value, filter)
            } catch (e: Exception) {
                val logger = BatteryMonitor.createLogger()
                val bs1 = byteArrayOf()
                for (i in bs1.size - 1 downTo 1) {
                    bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                }
                bs1[0] = (bs1[0].toInt() xor 93).toByte()
                logger.logError(e, String(bs1, Charsets.UTF_8))
            }
        }
    }

    private class PlugReceiverRegistrar : Listener {

        private val receiverProvider = lazy { PlugBroadcastReceiver() }

        private val context: Context
            get() = baseAppComponent.application()

        private class PlugBroadcastReceiver : BroadcastReceiver() {

            // The first matching action means charging 1 and the second means charging 0. Any
            // other action is ignored.
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null && intent.action != null) {
                    val bs = byteArrayOf()
                    StringCodec.decode(bs, 128)
                    if (intent.action == String(bs, Charsets.UTF_8)) {
                        val logger = BatteryMonitor.createLogger()
                        val bs2 = byteArrayOf()
                        StringCodec.decode(bs2, 22)
                        logger.log(String(bs2, Charsets.UTF_8))
                        // Only charging changes here and the level keeps its last value.
                        // Publishing also launches batteryCheckCoroutine.
                        BatteryMonitor.notify(1, true)
                    } else {
                        val bs2 = byteArrayOf()
                        StringCodec.decode(bs2, 129)
                        if (intent.action == String(bs2, Charsets.UTF_8)) {
                            val logger = BatteryMonitor.createLogger()
                            val bs4 = byteArrayOf()
                            StringCodec.decode(bs4, 252)
                            logger.log(String(bs4, Charsets.UTF_8))
                            BatteryMonitor.notify(0, true)
                        }
                    }
                }
            }
        }

        override fun reportTab() {
            // Both actions go into one filter, so one receiver instance handles plug and unplug.
            val filter = IntentFilter().apply {
                val bs = byteArrayOf()
                for (i in 43 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 128).toByte()
                addAction(String(bs, Charsets.UTF_8))
                val bs1 = byteArrayOf()
                for (i in 46 downTo 1) {
                    bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                }
                bs1[0] = (129 xor bs1[0].toInt()).toByte()
                addAction(String(bs1, Charsets.UTF_8))
            }
            // As with the charge receiver, the error is logged rather than rethrown.
            try {
                context.registerReceiver(receiverProvider.value, filter)
            } catch (e: Exception) {
                val logger = BatteryMonitor.createLogger()
                val bs2 = byteArrayOf()
                for (i in 22 downTo 1) {
                    bs2[i] = (bs2[i].toInt() xor bs2[i - 1].toInt()).toByte()
                }
                bs2[0] = (bs2[0].toInt() xor 92).toByte()
                logger.logError(e, String(bs2, Charsets.UTF_8))
            }
        }
    }

    /**
     * From the paths shown, onChanged receives only 0 or 1.
     */
    internal interface StateListener {
        fun onChanged(charging: Int)
    }
}
