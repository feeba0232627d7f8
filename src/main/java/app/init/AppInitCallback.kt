/*
 * Initializes a performance-monitoring manager and a vitals service in the background, then sets
 * up lifecycle monitoring and records a first-run timestamp. attachBaseContext builds the APM
 * configuration from AppConfig options and launches one IO coroutine that runs init, then a
 * conditional start, then sets the InitState flag, then looks up and starts the service. onCreate
 * skips some processes, registers the shared LifecycleMonitor once, and attaches tasks that hold
 * the ApmManager singleton. It then reads the long stored under configKey() and writes the current
 * time there if that value is not positive.
 */
package app.init

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import monitor.app.core.config.MonitorConfig
import monitor.app.core.lifecycle.LifecycleMonitor
import monitor.app.core.task.DelayedTask
import monitor.app.core.task.LifecycleTask
import sdk.apm.core.init.ApmConfig
import sdk.apm.core.init.ApmManager
import sdk.base.app.env.AppEnv
import sdk.base.app.env.DebugLog
import sdk.base.app.env.RuntimeInfo
import sdk.base.app.service.ServiceRegistry
import sdk.base.app.service.config.AppConfig
import app.logging.Log2 as TagLogger
import sdk.common.util.core.base.process.ProcessUtil
import sdk.common.util.core.storage.kv.KvPrefs
import sdk.common.util.core.storage.kv.KvStore
import sdk.device.info.provider.impl.DeviceInfoProvider
import app.util.codec.StringCipher
import sdk.vitals.core.VitalsCallbacks
import sdk.vitals.core.log.ErrorLog
import sdk.vitals.core.service.VitalsService
import sdk.vitals.core.state.InitListener
import sdk.vitals.core.state.InitState
import app.util.codec.ByteStrings

class AppInitCallback : IAppCallback {
    companion object {
        /**
         * Named function object that lazy uses as its initializer; it builds the tagged printer
         * behind getCache.
         */
        private object SharedInstanceLambda : () -> TagLogger.Printer {
            override fun invoke(): TagLogger.Printer =
                TagLogger.tag(ByteStrings.decode(byteArrayOf(), 177))
        }
    }

    /**
     * The printer is created on first use, which happens inside the IO coroutine; the default lazy
     * mode synchronizes that first creation.
     */
    private val getCache: TagLogger.Printer by lazy(SharedInstanceLambda)

    override fun getPriority(): Int = 100

    override fun onTerminate(application: Application) {

    }

    /**
     * Returns as soon as the coroutine is launched, so init and start may still be running when
     * onCreate executes.
     */
    override fun attachBaseContext(application: Application, context: Context) {

        val appInfo = AppConfig.get()

        val apmInitConfig =
            ApmConfig.Builder().apply {
                this.appId = AppEnv.current.appId()
                this.enabled = true
                // When options is null, debug and logEnabled both fall back to false.
                this.debug = appInfo.options?.debug ?: false
                this.collectEnabled = true
                this.timeoutMillis = 3000L
                this.logEnabled = appInfo.options?.logEnabled ?: false
                this.deviceInfoProvider = DeviceInfoProvider(application)
                this.uploadEnabled = true
            }

        val apmInitEx = ApmConfig(apmInitConfig)

        // 优先使用配置提供的标识，取不到时回退到默认值
        val initId = appInfo.options?.idProvider?.call() ?: appInfo.defaultId

        // The coroutine runs in GlobalScope, so it is tied to no lifecycle and nothing cancels it;
        // its steps run strictly in order.
        GlobalScope.launch(Dispatchers.IO) {
            ApmManager.Holder.INSTANCE.init(application, apmInitEx, InitListener(), initId)

            // If the runtime name matches, start happens only when the stored long exceeds 1000:
            // an absent value reads as 0 and skips start, while 1500 starts. Any other runtime
            // always starts.
            if (ByteStrings.decode(byteArrayOf(), 125) == RuntimeInfo.current.name()) {
                getCache.log(StringCipher.decode(byteArrayOf(), 62))
                if (KvPrefs.getLong(ByteStrings.decode(byteArrayOf(), 17), 0L) > 1000L) {
                    ApmManager.Holder.INSTANCE.start()
                    getCache.log(StringCipher.decode(byteArrayOf(), 103))
                }
            } else {
                getCache.log(ByteStrings.decode(byteArrayOf(), 137))
                ApmManager.Holder.INSTANCE.start()
            }

            // 标记初始化完成
            InitState.initialized.compareAndSet(false, true)

            // 获取服务实例并启动
            try {
                (ServiceRegistry.instance.get(StringCipher.decode(byteArrayOf(), 10)) as VitalsService).start()
            } catch (e: Exception) {
                // Catches failures from the registry lookup, from start, and from the cast; a null
                // or differently typed entry makes the cast throw.
                val TAG = ByteStrings.decode(byteArrayOf(), 224)

                // A null exception message is reported as an empty string after the tag.
                ErrorLog.reporter.report("$TAG " + (e.message ?: ""))
            }
        }

    }

    /**
     * The callback always reports itself as enabled.
     */
    override fun isEnabled(): Boolean = true

    override fun onLowMemory(application: Application) {

    }

    /**
     * Builds the single key that onCreate uses for both the timestamp read and the timestamp
     * write.
     */
    fun configKey(): String {
        return KvStore.joinKey(
            ByteStrings.decode(byteArrayOf(), 40),
            StringCipher.decode(byteArrayOf(), 184),
            ByteStrings.decode(byteArrayOf(), 140)
        )

    }

    override fun onCreate(application: Application) {

        // Returns before any registration for processes that ProcessUtil says to skip.
        if (ProcessUtil.shouldSkip(ProcessUtil.current())) {
            return
        }
        val manager = ApmManager.Holder.INSTANCE
        if (MonitorConfig.enabled) {
            // getAndSet(true) makes sure the monitor is registered with the application at most
            // once, even if onCreate runs again.
            val monitor = LifecycleMonitor.Holder.INSTANCE
            // 注册 Activity 生命周期监听
            if (!monitor.registered.getAndSet(true)) {
                application.registerActivityLifecycleCallbacks(monitor)
                // 注册组件回调
                application.registerComponentCallbacks(monitor)
            }

            val processTask = LifecycleTask(manager)

            monitor.listeners.add(processTask)
        }
        if (MonitorConfig.enabled) {
            // Posts DelayedTask to the manager's handler, where it runs about 1000 ms later.
            manager.handler.postDelayed(
                DelayedTask(manager),
                1000L
            )
        }
        // Reads asynchronously with a default of 0, so a missing entry counts as not recorded.
        val sdkVersionCode = KvStore.instance.readLong(configKey(), 0L)
        // The write happens only when the value is 0 or negative, so once a positive timestamp is
        // stored, later launches leave it unchanged.
        sdkVersionCode.subscribeBy(
            onSuccess = { version ->
                // 尚未记录时间时写入当前时间
                if (version.toLong() <= 0L) {
                    DebugLog.print(ByteStrings.decode(byteArrayOf(), 182))
                    // The result of the write is passed to VitalsCallbacks.IGNORE.
                    KvStore.instance.writeLong(configKey(), System.currentTimeMillis())
                        .subscribeBy(onSuccess = VitalsCallbacks.IGNORE)
                }
            }
        )
    }

    /**
     * Memory callbacks do nothing here; the monitor registered through registerComponentCallbacks
     * receives component callbacks on its own.
     */
    override fun onTrimMemory(application: Application, level: Int) {

    }
}
