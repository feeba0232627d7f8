/*
 * Base type for a registrable scene. A subclass must supply an ActionItem scope, which is built
 * once and cached, and may override the icon, layout, fragment, dependency, availability check and
 * action hook. The background is always derived from the scope.
 */
package app.scene.registry

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import ad.callback.BiConsumer
import ad.callback.TriConsumer
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.scene.layout.ScenesFragment
import cn.kfandroidqf.kztctssquare.R

abstract class ScenePage {
    private var cachedScope: ActionItem? = null

    /**
     * createScope runs only on the first read; later reads return the cached item, so the id that
     * SceneRegistry keys on stays stable.
     */
    val scope: ActionItem
        get() = cachedScope ?: createScope().also { cachedScope = it }

    abstract fun createScope(): ActionItem

    /**
     * A new SceneBackground wraps the scope on every read.
     */
    val background: SceneBackground
        get() = SceneBackground(scope)

    @get:DrawableRes
    open val iconRes: Int
        get() = R.drawable.scenes_icon_guide_warnning

    open fun getDependency(): ItemGroup? = null

    @LayoutRes
    open fun getLayoutRes(): Int = R.layout.news_icon_scenes_power_reminder_w

    /**
     * Adapts the two-argument callback to the fragment's three-argument one by dropping the third
     * value.
     */
    open fun createFragment(showPromptAction: BiConsumer<Fragment, Boolean>): Fragment =
        ScenesFragment.newInstance(TriConsumer { fragment, autoLoad, _ -> showPromptAction.accept(fragment, autoLoad) })

    open suspend fun checkAvailability(extra: Any? = null): Boolean = false

    open fun isEnabled(dep: Any?): Boolean = true

    /** Called when the scene's main action button is clicked; pages that act on it override this. */
    open fun onActionClicked() {
    }
}
