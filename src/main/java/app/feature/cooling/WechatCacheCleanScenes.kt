/*
 * Builds a landing dialog scene from decoded strings and a list of timed steps. The overrides
 * supply the base dialog with its layout (createRules), its steps (getTaskData), and its texts
 * plus the constructor callback (createInfo). Each of the three steps waits 700 ms and then
 * reports true, so together they take about 2.1 seconds. showLanding shows no view: it runs the
 * info's target and finishes the activity.
 */
package app.feature.cooling

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.util.CoroutineHelper
import app.util.codec.ByteStrings
import app.ui.DrawableIds
import app.cache.request.IntPair
import app.cache.request.KeyedTask
import app.cache.request.LandingStyleSupport as SceneGroup
import app.cache.request.ConfigHolder as SceneInfo
import app.cache.request.LandingStyleSupport as TaskData
import app.cache.request.LayoutSpec
import app.scenes.landing.SceneLandingDialog
import app.util.codec.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle

class WechatCacheCleanScenes(val callback: () -> Unit) : SceneLandingDialog() {
    /**
     * Filled by the first getTaskData call and kept as a field, so later calls return the same
     * three tasks instead of adding more each time.
     */
    var tasks: MutableList<KeyedTask> = ArrayList()

    override fun createRules(): LayoutSpec {
            val sceneName = ""
            return LayoutSpec(sceneName, StringDecoder.decrypt(byteArrayOf(), 230), null, IntPair(0, 60), IntPair(60, 114))
        }

    override fun getTaskData(): TaskData {
        // The task list is built only on the first call and reused afterwards.
        if (tasks.isNullOrEmpty()) {
            tasks.add(KeyedTask(ByteStrings.decryptString(byteArrayOf(), 205)) {
                CoroutineHelper.delay(700)
                true
            })
            tasks.add(KeyedTask(ByteStrings.decryptString(byteArrayOf(), 78)) {
                CoroutineHelper.delay(700)
                true
            })
            tasks.add(KeyedTask(StringDecoder.decrypt(byteArrayOf(), 30)) {
                CoroutineHelper.delay(700)
                true
            })
        }
        // The same list instance is handed out on every call, so any change the receiver makes to
        // it shows up here too.
        return TaskData(ByteStrings.decryptString(byteArrayOf(), 229), "", tasks)
    }


    override fun getIconResId(): Int = DrawableIds.ic_wechat_function
    override fun needsPermission(): Boolean = true

    override fun createInfo(): SceneInfo {
        val enterTitle = ByteStrings.decryptString(byteArrayOf(), 43)
        val enterContent = StringDecoder.decrypt(byteArrayOf(), 43)
        val enterButton = ByteStrings.decryptString(byteArrayOf(), 60)
        val successTitle = ByteStrings.decryptString(byteArrayOf(), 200)
        val successContent = ByteStrings.decryptString(byteArrayOf(), 227)
        val successButton = StringDecoder.decrypt(byteArrayOf(), 190)
        val loadingText = StringDecoder.decrypt(byteArrayOf(), 25)
        val flowTitle = ""
        return SceneInfo(100, enterTitle, enterContent, enterButton, successTitle, successContent, successButton, loadingText, flowTitle, callback)
    }

    override fun showLanding(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        // The target runs only if it is non-null, and the activity is finished either way.
        info.target?.invoke()
        activity.finish()

    }

}
