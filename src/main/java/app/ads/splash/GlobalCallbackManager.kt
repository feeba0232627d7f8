package app.ads.splash

/**
 * The splash that waits for a page to show on ([pendingCallback], left by [ShowSplashTask]); [dispatch] shows it
 * once it is [SplashCallback.ready].
 */
object GlobalCallbackManager {

    @Volatile
    var pendingCallback: SplashCallback? = null

    /** Shows the pending splash when it is ready. */
    fun dispatch() {
        val pending = pendingCallback ?: return
        if (!pending.ready) return
        pendingCallback = null
        ShowSplashTask(pending.bundle, pending).run()
    }

    /** [callback] has ended: it no longer waits. */
    fun remove(callback: SplashCallback) {
        if (pendingCallback === callback) pendingCallback = null
    }
}
