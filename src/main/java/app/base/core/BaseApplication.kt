package app.base.core

import android.app.Application
import android.content.Context
import app.base.di.AppComponentHolder
import app.base.di.BaseAppComponent
import com.dn.vi.app.base.app.callback.IAppCallback
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The application delegate: the app's [Application] creates one and forwards its lifecycle to it ([attach] from
 * `attachBaseContext`, then [onCreate], [onLowMemory], [onTrimMemory], [onTerminate]). It publishes itself as the
 * app-wide component ([AppComponentHolder]), runs its own stages ([onPreCreate], [setupExtensions], [initialize])
 * and then the startup callbacks that [createCallbacks] lists, highest priority first.
 */
abstract class BaseApplication(val application: Application) {

    private val callbacks: List<IAppCallback> by lazy {
        createCallbacks().filter { it.isEnabled() }.sortedByDescending { it.getPriority() }
    }

    private val background: ExecutorService by lazy {
        Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "app-startup").apply { isDaemon = true } }
    }

    /** The startup callbacks of this app, in any order. */
    protected open fun createCallbacks(): List<IAppCallback> = emptyList()

    /** Called from `Application.attachBaseContext`. */
    open fun attach(context: Context) {
        AppComponentHolder.baseAppComponent.attach(this)
        for (callback in callbacks) {
            callback.attachBaseContext(application, context)
            callback.onAttach(application, context)
        }
    }

    /** Called from `Application.onCreate`. */
    fun onCreate() {
        AppComponentHolder.baseAppComponent.attach(this)
        onPreCreate()
        setupExtensions()
        initialize()
        for (callback in callbacks) callback.onPreCreate(application)
        for (callback in callbacks) {
            if (callback.isAsync()) background.execute { callback.onCreate(application) } else callback.onCreate(application)
        }
        for (callback in callbacks) {
            if (callback.shouldInitOnMainThread()) callback.initSdk(application)
            else background.execute { callback.initSdk(application) }
        }
        for (callback in callbacks) callback.onAppCreated(application)
        for (callback in callbacks) callback.onPostCreate(application)
    }

    /** First stage of [onCreate], before the callbacks. */
    protected open fun onPreCreate() {}

    /** Second stage of [onCreate]: wire the extension points. */
    protected open fun setupExtensions() {}

    /** Third stage of [onCreate]. */
    protected open fun initialize() {}

    open fun onLowMemory() {
        for (callback in callbacks) callback.onLowMemory(application)
    }

    open fun onTrimMemory(level: Int) {
        for (callback in callbacks) {
            callback.onTrimMemory(application, level)
            callback.onMemoryLevel(application, level)
        }
    }

    open fun onTerminate() {
        for (callback in callbacks) callback.onTerminate(application)
        background.shutdown()
    }

    companion object {
        /** The app-wide component; the same as [AppComponentHolder.baseAppComponent]. */
        @JvmStatic
        val baseAppComponent: BaseAppComponent
            get() = AppComponentHolder.baseAppComponent
    }
}
