/*
 * Defines a landing-dialog scene that kills background apps and then runs two fixed 700 ms waits.
 * getSceneConfig builds an ordered list of three keyed tasks and wraps it in a SceneGroup.
 * createInfo supplies the scene's display data, and getExcludedIds extends the parent's exclusion
 * list. The tasks are suspend lambdas, since they call delay, and each one returns true.
 */
package app.feature.cooling

import android.app.ActivityManager
import app.ads.util.ProcessUtils
import app.cache.request.KeyedTask
import app.cache.request.LandingStyleSupport as SceneGroup
import app.cache.request.ConfigHolder as SceneInfo
import app.util.codec.TextDecoder
import app.scenes.landing.SceneLandingDialog
import app.ui.DrawableIds
import kotlinx.coroutines.delay
import app.util.codec.StringDecoder

class OneKeySpeedScenes : SceneLandingDialog() {

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            // Adds to the parent's list rather than replacing it; 27 is also the first SceneInfo
            // argument in createInfo.
            addAll(listOf(27, 12, 26))
        }
    }

    override fun getSceneConfig(): SceneGroup {
        
        val tasks = mutableListOf<KeyedTask>()

        tasks.add(KeyedTask(StringDecoder.decode(byteArrayOf(), 204)) {
            ProcessUtils.getActivityManager()
                .getMemoryInfo(ActivityManager.MemoryInfo())
            ProcessUtils.killBackgroundApps()
            ProcessUtils.getActivityManager()
                .getMemoryInfo(ActivityManager.MemoryInfo())
            true
        })

        tasks.add(KeyedTask(StringDecoder.decode(byteArrayOf(), 36)) {
            // Fixed pause; this task does no other work.
            delay(700)
            true
        })

        tasks.add(KeyedTask(StringDecoder.decode(byteArrayOf(), 224)) {
            delay(700)
            true
        })

        // The tasks keep their insertion order: the kill runs first, then the two delays.
        return SceneGroup(TextDecoder.decode(byteArrayOf(), 169), "", tasks)
    }

    override fun getIconResId(): Int = DrawableIds.ic__mobilacceleration_function

    override fun createInfo(): SceneInfo {
        return SceneInfo(
            27,
            TextDecoder.decode(byteArrayOf(), 152),
            StringDecoder.decode(byteArrayOf(), 68),
            StringDecoder.decode(byteArrayOf(), 175),
            StringDecoder.decode(byteArrayOf(), 242),
            StringDecoder.decode(byteArrayOf(), 159),
            TextDecoder.decode(byteArrayOf(), 236),
            TextDecoder.decode(byteArrayOf(), 125),
            StringDecoder.decode(byteArrayOf(), 251)
        )
    }
}
