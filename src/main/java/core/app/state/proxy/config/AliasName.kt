package core.app.state.proxy.config

import android.os.Handler
import android.os.HandlerThread
import app.config.online.SessionManager

/**
 * Start-up plumbing shared by the startup callbacks: the queue the launch work runs on ([launchQueue], one background
 * thread, so the launch steps run in order off the main thread) and the parameters of the online config session
 * ([getConfigMap]).
 */
object AliasName {

    private val launchThread: HandlerThread by lazy { HandlerThread("app-launch").apply { start() } }

    @JvmStatic
    val launchQueue: Handler by lazy { Handler(launchThread.looper) }

    /** The online config's parameters; null before a session is loaded. */
    @JvmStatic
    fun getConfigMap(): Map<String, String>? = SessionManager.sessionMap
}
