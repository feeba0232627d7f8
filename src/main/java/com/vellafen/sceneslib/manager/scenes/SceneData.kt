package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import app.cache.request.ConfigHolder

/**
 * What the scene registry ([ScenesManager]) knows of a scene: its config (id, name, texts, last shown time),
 * whether it was dismissed, and how it opens. Implemented by `app.scenes.landing.SceneLandingDialog`.
 */
interface SceneData {

    /** The scene's config; its `type` is the scene id. */
    val config: ConfigHolder

    /** The same config, under the name the list adapters use. */
    val info: ConfigHolder
        get() = config

    /** Whether the user dismissed the scene (it is then left out of the recommendations). */
    var dismissed: Boolean

    /** Opens the scene (its host activity), asking for the permission it needs first; true when started. */
    fun tryShowLanding(context: Context): Boolean
}
