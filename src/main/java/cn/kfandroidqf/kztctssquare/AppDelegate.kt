package cn.kfandroidqf.kztctssquare

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import app.config.state.ServiceMode
import app.config.state.ServiceOptions
import app.autosize.tracker.ActivityTracker
import app.delegate.ProcessAwareBase
import app.intent.handler.IntentHandler
import app.launch2.DeepLinkHandler
import app.lifecycle.support.AppProxy
import app.router.RouteTables
import app.storage.files.AppHolder
import com.tencent.mmkv.MMKV
import com.dn.vi.app.base.app.callback.IAppCallback
import java.util.concurrent.Callable

/**
 * The app's application delegate (the concrete [ProcessAwareBase]):
 * - attach: the app holder and the key-value store (MMKV), then the startup callbacks' attach hooks;
 * - create: logging and the extension hooks (ProcessAwareBase), ARouter with the build's route tables
 *   ([RouteTables.init]), the created-pages list that nothing else keeps ([ActivityTracker]) and the started-pages
 *   count with the current page ([AppProxy.activityTracker]), then the startup
 *   callbacks, highest priority first;
 * - [getHandler]: the deep-link handler that opens the main page.
 *
 * The startup callbacks are the classes named in the manifest's `<application>` meta-data with the value
 * [CALLBACK_META_VALUE]; one that is not there or cannot be made is left out, with a log line. The first of them,
 * `app.sdk.SdkAppCallback`, starts the SDK bridge (CoreManager2, SdkInitializer).
 */
internal class AppDelegate(application: Application) : ProcessAwareBase(application) {

    private val options: ServiceOptions by lazy {
        val debug = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        ServiceOptions(
            enabled = debug,
            mode = if (debug) ServiceMode.DEBUG else ServiceMode.RELEASE,
            typeProvider = Callable { App::class.java },
            debug = debug,
        )
    }

    private val deepLinkHandler: IntentHandler by lazy { DeepLinkHandler() }

    override fun createConfig(): ServiceOptions = options

    override fun getHandler(): IntentHandler = deepLinkHandler

    override fun createCallbacks(): List<IAppCallback> {
        val metaData = try {
            application.packageManager
                .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return emptyList()
        val callbacks = ArrayList<IAppCallback>()
        for (name in metaData.keySet().sorted()) {
            if (metaData.get(name) != CALLBACK_META_VALUE) continue
            try {
                val type = Class.forName(name, true, AppDelegate::class.java.classLoader)
                callbacks.add(type.getDeclaredConstructor().newInstance() as IAppCallback)
            } catch (e: ReflectiveOperationException) {
                Log.w(TAG, "startup callback $name left out: $e")
            } catch (e: ClassCastException) {
                Log.w(TAG, "startup callback $name is not an IAppCallback")
            }
        }
        return callbacks
    }

    override fun attach(context: Context) {
        AppHolder.application = application
        MMKV.initialize(application)
        super.attach(context)
    }

    override fun initialize() {
        super.initialize()
        RouteTables.init(application)
        application.registerActivityLifecycleCallbacks(ActivityTracker.sharedInstance.value.LifecycleDispatcher())
        // AppProxy.init, which would register it with the app's component, has no caller (nothing implements the component)
        application.registerActivityLifecycleCallbacks(AppProxy.activityTracker)
    }

    companion object {
        private const val TAG = "AppDelegate"

        /** The value of a manifest meta-data entry that names a startup callback class. */
        const val CALLBACK_META_VALUE = "IAppCallback"
    }
}
