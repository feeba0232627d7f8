package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import app.logging.Log2

/**
 * The scene registry: maps scene ids (the `type` of each scene's config) to the scenes and starts them
 * (`startScene(context, id)` opens the scene host with the scene's animation, task list and result page).
 *
 * The built-in scenes are the classes named in [BUILT_IN_SCENES]; they are created on first use and registered
 * under their own config's id. A scene class that is not in the build is left out with a log line. Scenes made at
 * run time (the WeChat / QQ cache clean with their task lists) are added with [registerScenes].
 *
 * The mode switches (`isOneKeyMode()`, `isReportMode()` ...) say which variant of a page the scenes show; each is
 * backed by a field that the app can set, off by default (the two result page styles, speed and clean, are on).
 */
class ScenesManager {

    private val log = Log2.getLogger("ScenesManager")

    private val scenes = LinkedHashMap<Int, SceneData>()

    @Volatile
    private var builtInsLoaded = false

    /** All registered scenes by id, built-in ones first. */
    val allScenes: Map<Int, SceneData>
        get() {
            loadBuiltIns()
            return scenes
        }

    /** How the result pages choose the scenes they recommend. */
    var requestStrategyType: RequestStrategyType = RequestStrategyType.STANDARD

    /** The junk scenes show the plain "cleaned" texts instead of size figures (the clean was intercepted). */
    var garbageIntercepted: Boolean = false

    /** The junk clean result page is the one-key variant (one-key clean content and header). */
    var oneKeyMode: Boolean = false

    /** The network test result page shows the report variant. */
    var reportMode: Boolean = false

    /** Scene summaries show plain texts instead of size figures. */
    var simpleMode: Boolean = false

    /** The junk result shows the detailed "cleaned N" text. */
    var detailMode: Boolean = false

    /** Restricted mode: the clean scenes show plain summaries. */
    var restricted: Boolean = false

    /** Test mode: the WeChat clean result shows the plain text. */
    var testMode: Boolean = false

    /** The phone has been optimised already (the lag speed scene shows the optimised texts). */
    var optimized: Boolean = false

    /** The scene entry texts of the enabled variant. */
    var enabled: Boolean = false

    /** The phone speed scene shows the connected variant of its summary. */
    var connected: Boolean = false

    /** The clean-style landing header is used for the mixed landing style. */
    var installed: Boolean = false

    /** The speed result header of the junk scene is the compact one. */
    var compactMode: Boolean = false

    /** The result page may offer the speed style. */
    var speedEnabled: Boolean = true

    /** The result page may offer the clean style. */
    var cleanEnabled: Boolean = true

    fun isOneKeyMode(): Boolean = oneKeyMode

    fun isReportMode(): Boolean = reportMode

    fun isSimpleMode(): Boolean = simpleMode

    fun isDetailMode(): Boolean = detailMode

    fun isRestricted(): Boolean = restricted

    fun isTestMode(): Boolean = testMode

    fun isOptimized(): Boolean = optimized

    fun isEnabled(): Boolean = enabled

    fun isConnected(): Boolean = connected

    fun isInstalled(): Boolean = installed

    fun isCompactMode(): Boolean = compactMode

    fun isSpeedEnabled(): Boolean = speedEnabled

    fun isCleanEnabled(): Boolean = cleanEnabled

    /** Registers [scene] under [id], replacing the scene registered there before. */
    fun registerScenes(id: Int, scene: SceneData) {
        loadBuiltIns()
        synchronized(scenes) {
            scenes[id] = scene
        }
    }

    /** The scene registered under [id], or null. */
    fun getScenes(id: Int): SceneData? {
        loadBuiltIns()
        return synchronized(scenes) { scenes[id] }
    }

    fun getScene(id: Int): SceneData? = getScenes(id)

    fun findScene(id: Int): SceneData? = getScenes(id)

    fun findScenes(id: Int): SceneData? = getScenes(id)

    /** Starts the scene registered under [id]; false (with a log line) when there is none. */
    fun startScene(context: Context, id: Int): Boolean {
        val scene = getScenes(id)
        if (scene == null) {
            log.warn("no scene registered under id $id")
            return false
        }
        return scene.tryShowLanding(context)
    }

    fun startScenes(context: Context, id: Int): Boolean = startScene(context, id)

    fun openScene(context: Context, id: Int): Boolean = startScene(context, id)

    fun jumpScene(context: Context, id: Int): Boolean = startScene(context, id)

    fun launchScene(context: Context, id: Int): Boolean = startScene(context, id)

    private fun loadBuiltIns() {
        if (builtInsLoaded) return
        synchronized(scenes) {
            if (builtInsLoaded) return
            builtInsLoaded = true
            val registered = LinkedHashMap<Int, SceneData>()
            for (name in BUILT_IN_SCENES) {
                val scene = createScene(name) ?: continue
                val id = try {
                    scene.config.type
                } catch (e: RuntimeException) {
                    log.error(e, "scene $name could not make its config, left out")
                    continue
                }
                registered[id] = scene
            }
            // scenes registered at run time before the first look-up keep their place
            registered.putAll(scenes)
            scenes.clear()
            scenes.putAll(registered)
        }
    }

    private fun createScene(className: String): SceneData? =
        try {
            Class.forName(className).getDeclaredConstructor().newInstance() as SceneData
        } catch (e: ClassNotFoundException) {
            log.warn("scene $className is not in the build, left out")
            null
        } catch (e: ReflectiveOperationException) {
            log.error(e, "scene $className could not be created")
            null
        } catch (e: RuntimeException) {
            log.error(e, "scene $className could not be created")
            null
        }

    companion object {

        /** The built-in scenes, by class; each registers under the id of its own config. */
        val BUILT_IN_SCENES: List<String> = listOf(
            "app.feature.cooling.PhoneSpeedScenes", // 1
            "app.feature.cooling.UninstallCleanScenes", // 8
            "app.feature.cooling.GarbageCleaningLanding", // 10
            "app.feature.cooling.SceneLandingPage", // 12
            "app.feature.cooling.CatonSpeedScenes", // 16
            "app.feature.cooling.SceneLandingAction", // 17
            "app.feature.cooling.SceneLandingEntry", // 18
            "app.feature.cooling.EnvelopeTestLanding", // 19
            "app.feature.cooling.FallbackSceneLanding", // 20
            "app.feature.cooling.WechatCleanScenes", // 21
            "app.feature.cooling.PowerSaveScene", // 22
            "app.feature.cooling.AntivirusScene", // 23
            "app.feature.cooling.AdSession2", // 25
            "app.feature.cooling.SingleSpeedScenes", // 26
            "app.feature.cooling.OneKeySpeedScenes", // 27
            "app.feature.cooling.ShortVideoCleanScenes",
            "app.feature.cooling.NetworkSpeedScenes",
        )

        private val shared: ScenesManager by lazy(ScenesManagerFactory)

        /** The app's scene registry. */
        @get:JvmName("sharedInstance")
        @JvmStatic
        val instance: ScenesManager
            get() = shared

        @JvmStatic
        fun getInstance(): ScenesManager = shared

        @JvmStatic
        fun instance(): ScenesManager = shared
    }
}
