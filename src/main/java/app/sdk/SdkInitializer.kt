/*
 * Registers a config listener with CoreManager and passes the application to CoreManager2, once
 * per process. For the first two config types, a result launches a continuation on the main
 * dispatcher when it succeeded or when the matching AdConfigHolder slot is still null. The private
 * constructor leaves the lazy instance as the only way in.
 */
package app.sdk

import O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00
import android.app.Application
import app.network.api2.LaunchBlock
import ad.flow.AdConfig
import ad.flow.AdManager
import app.logging.info
import app.storage.files.DirectoryNames
import ad.config.helper.ConfigFetchContinuation
import ad.config.helper.ConfigLoadContinuation
import sdk.core.bridge.CoreManager
import sdk.core.bridge.CoreManager2
import com.vimedia.core.kinetic.api.Constant
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo

class SdkInitializer private constructor() {
    private val initialized = AtomicBoolean(false)

    fun init(application: Application) {
        // compareAndSet flips the flag atomically, so repeated or concurrent calls after the first
        // do nothing and the listener is never added twice.
        if (initialized.compareAndSet(false, true)) {
            CoreManager.getSharedInstance().configListeners.add(ConfigListener())
            CoreManager2.onApplicationCreate(application)
        }
    }

    inner class ConfigListener : CoreManager.ConfigListener {
        override fun onConfigResult(type: Constant.CFGTYPE?, code: Constant.CFGCODE?) {
            DirectoryNames.info(
                ooOo0o00(byteArrayOf(), 197),
                ooOo0o00(byteArrayOf(), 79) + type + oOooo0Oo(byteArrayOf(), 103) + code
            )
            // A null type is only logged, and no continuation starts.
            if (type != null) {
                // Only the first two config types trigger a reload
                when (type.ordinal) {
                    0 -> {
                        val success = code == Constant.CFGCODE.SUCCESS
                        AdConfig.info(
                            oOooo0Oo(byteArrayOf(), 251),
                            ooOo0o00(byteArrayOf(), 59) + success
                        )
                        // A non-SUCCESS code still launches ConfigLoadContinuation when
                        // placementConfig holds null, so a failed first fetch loads anyway, while
                        // a failure with a config already present keeps the existing one.
                        if (success || AdManager.AdConfigHolder.getInstance().placementConfig.get() == null) {
                            val task = ConfigLoadContinuation::run
                            // GlobalScope ties the task to no lifecycle, so nothing here cancels
                            // it once launched.
                            GlobalScope.launch(Dispatchers.Main, block = LaunchBlock(task, null))
                        }
                    }
                    1 -> {
                        val success = code == Constant.CFGCODE.SUCCESS
                        AdConfig.info(
                            oOooo0Oo(byteArrayOf(), 51),
                            oOooo0Oo(byteArrayOf(), 14) + success
                        )
                        // Same rule as type 0, but checked against adConfig and running
                        // ConfigFetchContinuation.
                        if (success || AdManager.AdConfigHolder.getInstance().adConfig.get() == null) {
                            val task = ConfigFetchContinuation::run
                            GlobalScope.launch(Dispatchers.Main, block = LaunchBlock(task, null))
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        init {
            ooOo0o00(byteArrayOf(), 163)
        }

        /**
         * lazy synchronizes by default, so every caller shares one SdkInitializer and one
         * initialized flag.
         */
        val instance: SdkInitializer by lazy { SdkInitializer() }
    }
}
