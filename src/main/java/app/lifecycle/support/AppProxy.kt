package app.lifecycle.support

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.component2.AppComponent
import app.component2.AppHolder
import app.config.online.SessionManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's identity and run state for code that has no context at hand:
 * - identity (app id, project id, channel, name, version, session, LSN tag) from the registered [AppComponent]
 *   ([AppHolder]); empty until one is registered ([initialized]);
 * - the LR mode ([isStartLR]): the restricted mode the app was started in, in which ads, rewards and pushes stay
 *   off; it is decided once at start ([setStartLR]);
 * - whether the user has enabled the app (privacy agreement accepted): [isEnabled], observable as
 *   [enableLiveData] / [sdkInfo];
 * - the activities: [activityTracker] counts the started ones and keeps the current one.
 *
 * Each value is reachable under the names the callers use (`appId` / `getAppId()` ...).
 */
object AppProxy {

    private const val TAG = "AppProxy"

    private val component: AppComponent?
        get() = AppHolder.component.get()

    /** Time the app was started (set by [init]), in ms since the epoch. */
    @JvmStatic
    @Volatile
    var launchTime: Long = 0L
        private set

    @Volatile
    private var startLR = false

    private val enabled = MutableLiveData<Boolean>()

    /** Run by the config workers in debug builds to show the state of the config; set by the debug console. */
    @JvmStatic
    @Volatile
    var debugRunner: Runnable = Runnable { logger.info("app=${getAppId()} enabled=${isEnabled()} lr=${isStartLR()}") }

    /** Registers the app's component and starts tracking its activities. */
    @JvmStatic
    fun init(application: Application, appComponent: AppComponent, startInLR: Boolean) {
        AppHolder.registerOnce(appComponent)
        startLR = startInLR
        if (launchTime == 0L) {
            launchTime = System.currentTimeMillis()
            app.lifecycle.support.AppInfo.onLaunch(application, launchTime)
            application.registerActivityLifecycleCallbacks(activityTracker)
        }
    }

    /** True once the app's component is registered. */
    @JvmStatic
    val initialized: Boolean
        get() = component != null

    @JvmStatic
    val isInitialized: Boolean
        get() = initialized

    // ---- LR mode ----

    @JvmStatic
    fun isStartLR(): Boolean = startLR

    @JvmStatic
    val isStartLR: Boolean
        @JvmName("startLR") get() = startLR

    @JvmStatic
    fun setStartLR(value: Boolean) {
        startLR = value
    }

    /** In LR mode the content refresh is held back. */
    @JvmStatic
    fun isBlockingRefresh(): Boolean = startLR

    /** In LR mode the content tabs that call out to other apps are not offered. */
    @JvmStatic
    fun isProhibitCallUseCase(): Boolean = startLR

    // ---- enabled state ----

    @JvmStatic
    fun isEnabled(): Boolean = enabled.value == true

    /** Sets whether the user enabled the app (accepted the privacy agreement). */
    @JvmStatic
    fun setEnabled(value: Boolean) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) enabled.value = value
        else enabled.postValue(value)
    }

    @JvmStatic
    val enableLiveData: LiveData<Boolean>
        @JvmName("enableLiveData") get() = enabled

    @JvmStatic
    fun getEnableLiveData(): LiveData<Boolean> = enabled

    /** Whether the SDKs may start: the same state as [enableLiveData]. */
    @JvmStatic
    val sdkInfo: LiveData<Boolean>
        get() = enabled

    // ---- identity ----

    @JvmStatic
    fun getAppId(): String = component?.appId.orEmpty()

    @JvmStatic
    val appId: String
        @JvmName("appId") get() = getAppId()

    @JvmStatic
    fun getProjectId(): String = component?.projectId.orEmpty()

    @JvmStatic
    val projectId: String
        @JvmName("projectId") get() = getProjectId()

    @JvmStatic
    val channel: String?
        get() = component?.channel

    @JvmStatic
    val appName: String
        get() = component?.appName.orEmpty()

    @JvmStatic
    val appVersion: String
        get() = component?.appVersion.orEmpty()

    @JvmStatic
    val sessionId: String
        get() = component?.getSessionId().orEmpty()

    /** The device's id for this install. */
    @JvmStatic
    fun getInstanceId(): String = component?.deviceId.orEmpty()

    /** The app's LSN tag. */
    @JvmStatic
    fun getAppTag(): String = component?.lsn.orEmpty()

    @JvmStatic
    val isDebug: Boolean
        get() = ExternalCacheFlag.hasFlagFile()

    /** State of the online config: loaded ([ConfigState.isSuccess]), failed, or neither yet. */
    @JvmStatic
    fun getAppCfg(): ConfigState {
        val session = SessionManager.currentSession()
        return ConfigState(
            isSuccess = session != null && session.hasConfig(),
            isFailure = session == null && SessionManager.lastUpdateFailed,
        )
    }

    @JvmStatic
    fun getCurrentActivity(): Activity? = activityTracker.currentActivity

    @JvmStatic
    val logger: Logger
        get() = Logger

    /** The activities of the app: how many are started, and the one in front. */
    @JvmField
    val activityTracker = ActivityTracker()

    class ConfigState(val isSuccess: Boolean, val isFailure: Boolean)

    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        @JvmField
        val startedCount = AtomicInteger()

        @Volatile
        private var current: WeakReference<Activity>? = null

        val currentActivity: Activity?
            get() = current?.get()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            current = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityResumed(activity: Activity) {
            current = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            if (current?.get() === activity) current = null
        }
    }

    object Logger {
        @JvmStatic
        fun info(message: String) {
            Log.i(TAG, message)
        }
    }

    /** The same values under the other name that some callers use. */
    object AppInfo {
        @JvmStatic
        fun isStartLR(): Boolean = AppProxy.isStartLR()
    }
}
