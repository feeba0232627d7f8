package cn.kfandroidqf.kztctssquare

import android.app.Application
import android.content.Context
import androidx.work.Configuration

/**
 * The app's [Application], named in the manifest. It hands its lifecycle to the application delegate ([AppDelegate]),
 * which runs the app's start: logging, the startup callbacks, ARouter and the SDK bridge. It gives WorkManager its
 * configuration, so WorkManager starts on its first use (the build merges no library manifest, so WorkManager's own
 * start-up initializer is not declared).
 */
class App : Application(), Configuration.Provider {

    private val delegate: AppDelegate by lazy { AppDelegate(this) }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        delegate.attach(base)
    }

    override fun onCreate() {
        super.onCreate()
        delegate.onCreate()
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onLowMemory() {
        super.onLowMemory()
        delegate.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        delegate.onTrimMemory(level)
    }

    override fun onTerminate() {
        delegate.onTerminate()
        super.onTerminate()
    }
}
