/*
 * A landing-dialog scene that supplies its layout spec, icon, config info and a group of three
 * timed steps to the SceneLandingDialog base. The step list is filled on the first getSceneGroup
 * call and reused after that. showLanding runs the optional callback and then closes the hosting
 * activity instead of showing a landing view.
 */
package app.feature.cooling

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ui.DrawableIds
import app.cache.request.IntPair
import app.cache.request.KeyedTask
import app.cache.request.LayoutSpec
import app.cache.request.LandingStyleSupport as SceneGroup
import app.cache.request.ConfigHolder as SceneInfo
import app.scenes.landing.SceneLandingDialog
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay

/**
 * The optional callback is handed to SceneInfo in createInfo and is also invoked directly in
 * showLanding.
 */
class QQCacheCleanScenes(
    private var callback: (() -> Unit)? = null
) : SceneLandingDialog() {

    /**
     * Public and mutable, so if outside code clears it, the next getSceneGroup call rebuilds the
     * three steps.
     */
    var tasks = mutableListOf<KeyedTask>()

    /**
     * The second pair starts where the first ends, at 108.
     */
    override fun createRules()= LayoutSpec(
            "",
            TextDecoder.decode(byteArrayOf(), 145),
            null,
            IntPair(0,108),
            IntPair(108,168)
    )

    override fun getSceneGroup(): SceneGroup {
        // Steps are built once; each one waits briefly and then reports success.
        if (tasks.isEmpty()) {
            tasks.add(KeyedTask(TextDecoder.decode(byteArrayOf(), 198)) {
                delay(700);
                true
            })
            tasks.add(KeyedTask(StringDecoder.decode(byteArrayOf(), 83)) {
                delay(700);
                true
            })
            tasks.add(KeyedTask(TextDecoder.decode(byteArrayOf(), 73)) {
                delay(700);
                true
            })
        }
        // A new SceneGroup is built on every call, but each one wraps the same tasks list.
        return SceneGroup(
            TextDecoder.decode(byteArrayOf(), 201),
            "",
            tasks
        )
    }

    override fun getIconResId(): Int {
        return DrawableIds.ic_qq_function
    }

    override fun createInfo(): SceneInfo {
        return SceneInfo(
            101,
            TextDecoder.decode(byteArrayOf(), 248),
            StringDecoder.decode(byteArrayOf(), 133),
            TextDecoder.decode(byteArrayOf(), 82),
            "",
            TextDecoder.decode(byteArrayOf(), 100),
            TextDecoder.decode(byteArrayOf(), 242),
            TextDecoder.decode(byteArrayOf(), 121),
            "",
            callback,
        )
    }

    override fun needsPermission() = true

    override fun showLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // A null callback is skipped, and the activity is finished either way.
        callback?.invoke()
        activity.finish()
    }


}
