package app.scenes.loader

import app.scenes.landing.SceneLandingDialog
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * Keeps the registered scenes' summaries (the sizes and counts shown on the entries) fresh: [refreshIfStale] has each
 * scene rescan ([SceneLandingDialog.onResult]) when the last refresh is older than [STALE_AFTER_MS] or when forced.
 */
class ScenePreloader private constructor() {

    @Volatile
    private var lastRefresh = 0L

    /** Refreshes all scenes when [force] or when the last refresh is stale; true when a refresh started. */
    fun refreshIfStale(force: Boolean): Boolean {
        val now = System.currentTimeMillis()
        if (!force && now - lastRefresh < STALE_AFTER_MS) return false
        lastRefresh = now
        for (scene in ScenesManager.instance.allScenes.values) {
            (scene as? SceneLandingDialog)?.onResult(null)
        }
        return true
    }

    companion object {
        /** How long a refresh stays fresh. */
        const val STALE_AFTER_MS = 5 * 60 * 1000L

        @JvmStatic
        val instance: ScenePreloader by lazy { ScenePreloader() }
    }
}
