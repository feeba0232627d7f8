/*
 * Customizes a scene landing dialog by supplying its scene config, layout rules, excluded IDs and
 * icon. In one-key mode, which is checked anew on each call, it swaps the landing content and
 * header for dedicated fragments and trims top scenes to one. Otherwise it defers to the base
 * dialog.
 */
package app.feature.cooling

import ad.callback.Consumer
import app.ads.util.FragmentHelper
import app.cache.request.IntPair
import app.cache.request.LayoutSpec
import app.cache.request.ConfigHolder as SceneInfo
import app.common.util.CoroutineHelper
import app.junk.viewmodel.JunkFragment
import app.landing.scenes.OneKeyLandingHeaderFragment
import app.scenes.landing.SceneLandingDialog
import app.scenes.landing.content.OneKeyCleanFragment
import app.util.codec.StringDecoder
import app.ui.DrawableIds
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.util.codec.TextDecoder

// 垃圾清理
class GarbageCleaningLanding : SceneLandingDialog() {

    // Unlisted constructor parameters keep their defaults
    override fun createInfo(): SceneInfo = SceneInfo(
        10,
        StringDecoder.decode(byteArrayOf(), 116),
        StringDecoder.decode(byteArrayOf(), 121),
        StringDecoder.decode(byteArrayOf(), 142),
        "",
        TextDecoder.decode(byteArrayOf(), 111),
        StringDecoder.decode(byteArrayOf(), 48),
        "",
        buttonText = StringDecoder.decode(byteArrayOf(), 94)
    )

    override fun getIconResId(): Int {
        return DrawableIds.ic_garbagecleaning_function
    }

    /**
     * The two IntPair ranges are contiguous: the second starts at 65, where the first ends.
     */
    override fun createRules(): LayoutSpec = LayoutSpec(
        "",
        TextDecoder.decode(byteArrayOf(), 161),
        null,
        IntPair(0, 65),
        IntPair(65, 92)
    )

    override fun getExcludedIds(): MutableList<Int> {

        // The base list is extended in place, so the result is the base IDs plus 10, 1, 8 and 16,
        // with no duplicate check. 10 is also the first SceneInfo argument in createInfo.
        val list = super.getExcludedIds()
        list.addAll(listOf(10, 1, 8, 16))
        return list
    }

    override fun showLanding(
        activity: FragmentActivity,
        parent: ViewGroup,
        type: ScenesLandingStyle
    ) {
        // In one-key mode, OneKeyCleanFragment fills parent's container under an empty tag instead
        // of the base landing.
        if (ScenesManager.getInstance().isOneKeyMode()) {
            FragmentHelper.showFragment(
                activity.supportFragmentManager,
                OneKeyCleanFragment(),
                parent.id,
                ""
            )
        } else {
            super.showLanding(activity, parent, type)
        }
    }

    override fun showByStyle(
        activity: FragmentActivity,
        parent: ViewGroup,
        type: ScenesLandingStyle
    ) {
        // This follows the same one-key branch as showLanding, but for the header area.
        if (ScenesManager.getInstance().isOneKeyMode()) {
            FragmentHelper.showFragment(
                activity.supportFragmentManager,
                OneKeyLandingHeaderFragment(),
                parent.id,
                ""
            )
        } else {
            super.showByStyle(activity, parent, type)
        }
    }

    override fun getTopSceneIds(): List<Int> {
        if (ScenesManager.getInstance().isOneKeyMode()) {
            // take(1) returns at most one ID, and an empty list if pickIds finds none.
            val topSceneIds = CoroutineHelper.pickIds(getStaleSceneIds())
            return topSceneIds.take(1)
        }
        return super.getTopSceneIds()
    }

    override fun needsPermission(): Boolean {
        return false
    }

    override fun showWithCallback(activity: FragmentActivity, parent: ViewGroup, visibilityCallback: Consumer<Boolean>) {
        // The callback is set before showFragment so the fragment already holds it when shown.
        JunkFragment.of().apply {
            this.visibilityCallback = visibilityCallback
            FragmentHelper.showFragment(
                activity.supportFragmentManager,
                this,
                parent.id,
                ""
            )
        }
    }
}
