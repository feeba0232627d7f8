/*
 * Sets up, when the app is created, an observer on AppProxy.sdkInfo and sets the SessionManager
 * mode to 1 and limit to 3. Each time that value changes, the observer asks
 * FlagChecks.getFocusHolder whether startup may go ahead. If it may, it posts a LaunchRunner for
 * the shared LaunchController at most once and registers two launch tasks with SessionManager. The
 * remaining lifecycle hooks do nothing.
 */
package app.startup.callback

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import core.ads.launch.task.impl.ByteLaunchTask
import core.ads.launch.task.impl.ByteLaunchTask2
import core.ads.launch.task.impl.LaunchController
import core.ads.launch.task.impl.LaunchRunner
import app.config.online.SessionManager
import app.lifecycle.support.AppProxy
import core.app.state.proxy.config.AliasName
import app.util.codec.FlagChecks
import app.util.codec.StringDecoder
import support.lifecycle.DataObserver
import app.util.codec.ByteStrings

class AppStartupCallback : IAppCallback {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 178)
        }
    }

    object ChangeListener : DataObserver<Any?> {
        override fun onChanged(value: Any?) {
            val canStart = FlagChecks.getFocusHolder(
                byteArrayOf(),
                204,
                value as Boolean?
            )
            if (canStart) {
                // Start the launch controller only once
                val controller = LaunchController.instance
                // compareAndSet lets only the first passing change post LaunchRunner. Later
                // changes find started already true and skip it, so the controller is queued once
                // even when the observer fires repeatedly.
                if (controller.started.compareAndSet(false, true)) {
                    AliasName.launchQueue.post(LaunchRunner(controller))
                }
                // Unlike the post above, these two registrations have no guard, so they run again
                // on every change that passes the check.
                SessionManager.getInstance().registerTask(ByteStrings.decrypt(byteArrayOf(), 121), ByteLaunchTask())
                SessionManager.getInstance()
                    .registerTask(StringDecoder.decode(byteArrayOf(), 180), ByteLaunchTask2())
            }

        }
    }

    override fun onCreate(application: Application) {
        // observeForever keeps ChangeListener registered with no lifecycle owner, and nothing in
        // this class removes it.
        AppProxy.sdkInfo.observeForever(ChangeListener)
        SessionManager.getInstance().mode = 1
        SessionManager.getInstance().limit = 3
    }


    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun isAsync(): Boolean {
        return false
    }



    override fun getPriority(): Int {
        return Int.MAX_VALUE - 1
    }
}
