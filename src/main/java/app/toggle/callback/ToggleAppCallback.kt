/*
 * Adds ToggleMapper as a callback on the AdManager config holder, but only in processes that
 * ProcessUtil.shouldSkip does not exclude. The mapper takes an AdItem and returns true only when
 * AppProxy is initialized, LR start is active, and the config entry under a decoded key does not
 * parse to a non-zero number. It logs that result together with the item name before returning it.
 */
package app.toggle.callback

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import ad.callback.Function as ValueMapper
import ad.flow.AdManager
import app.ad.status.listener.AdItem
import app.lifecycle.support.AppProxy
import core.app.state.proxy.config.AliasName
import sdk.common.util.core.base.process.ProcessUtil
import app.logging.Log2 as Logger
import app.util.codec.StringDecoder
import app.util.codec.ByteStrings

class ToggleAppCallback : IAppCallback {
    override fun onCreate(application: Application) {
        if (ProcessUtil.shouldSkip(ProcessUtil.current())) {
            return
        }
        AdManager.AdConfigHolder.instance().addCallback(ToggleMapper)
    }

    object ToggleMapper : ValueMapper<Any, Any> {
        override fun apply(input: Any): Any {
            // The cast throws ClassCastException if the holder passes anything that is not an
            // AdItem.
            val input1 = input as AdItem


            // Because && short-circuits, isStartLR is only called once AppProxy reports it is
            // initialized.
            val startWithLRModule = AppProxy.initialized && AppProxy.isStartLR()


            // Enabled only while LR start is active and the remote value is missing, empty, invalid or zero
            val apply = if (startWithLRModule) {
                val key = ByteStrings.decrypt(byteArrayOf(), 220)
                val configValue = AliasName.getConfigMap()?.get(key)
                val parsed = if (configValue != null && configValue.isNotEmpty()) {
                    try {
                        // For example, "5" parses to 5, so apply is false. "abc" throws
                        // NumberFormatException, which is mapped to 0, so apply is true.
                        configValue.toInt()
                    } catch (e: Exception) {
                        0
                    }
                } else {
                    0
                }
                parsed == 0
            } else {
                false
            }

            // The log line is written on both outcomes, and isStartLR is read again here instead
            // of reusing startWithLRModule.
            Logger.logMessage(ByteStrings.decrypt(byteArrayOf(), 82) + apply.toString() + ByteStrings.decrypt(byteArrayOf(), 225) + input1.name + ByteStrings.decrypt(byteArrayOf(), 20) +
                    AppProxy.isStartLR())

            return apply
        }
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun getPriority(): Int {
        return 10
    }

    override fun onTerminate(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onLowMemory(application: Application) {
    }
}
