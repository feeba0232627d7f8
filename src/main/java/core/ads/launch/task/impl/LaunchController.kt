package core.ads.launch.task.impl

import android.util.Log
import app.config.online.SessionManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts the launch once the user has allowed the SDKs (the privacy agreement): it asks for the online config
 * session, whose arrival runs the launch tasks registered in [SessionManager] (the ad SDK inits). [started] makes
 * sure the launch runs once per process.
 */
class LaunchController private constructor() {

    val started = AtomicBoolean(false)

    @Volatile
    var launchedAt: Long = 0L
        private set

    fun launch() {
        launchedAt = System.currentTimeMillis()
        Log.i(TAG, "launch: asking for the online config (tasks run when it is saved)")
        SessionManager.getInstance().update(false)
    }

    companion object {
        private const val TAG = "LaunchController"

        @JvmStatic
        val instance: LaunchController by lazy { LaunchController() }
    }
}
