package app.base.config

import android.os.HandlerThread

/** The background thread (started on first use) on which the short-lived caches clear themselves. */
object ConfigHolder {

    @JvmStatic
    val holder: Lazy<HandlerThread> = lazy { HandlerThread("config-cache").apply { start() } }
}
