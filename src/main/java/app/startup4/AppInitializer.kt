/*
 * A startup callback whose only work is in initSdk, which registers an activity lifecycle tracker
 * and installs the two privacy listeners into the shared ExtensionManager. The other lifecycle
 * hooks are empty.
 */
package app.startup4

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.lifecycle.tracker.ActivityLifecycleTracker
import app.config.state.ExtensionManager

class AppInitializer : IAppCallback {
    /**
     * This is one below the largest Int value.
     */
    override fun getPriority(): Int = Int.MAX_VALUE - 1

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun shouldInitOnMainThread(): Boolean = false

    override fun initSdk(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        ExtensionManager.getInstance().settings = PrivacyPolicyListener()
        ExtensionManager.getInstance().provider = PrivacyAgreementListener()
    }

    override fun onAppCreated(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
    }
}
