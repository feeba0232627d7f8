package app.scene.registry

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.common.function.Mapper
import app.fingerprint.scenes.ui.prompt.FingerprintPromptFragment
import app.pages.dao.ActionItem
import app.pages.dao.Dependency
import app.ui.R

abstract class ScenePage {
    private var cachedScope: ActionItem? = null

    val scope: ActionItem
        get() = cachedScope ?: createScope().also { cachedScope = it }

    abstract fun createScope(): ActionItem

    open fun getDependency(): Dependency? = null

    open val layoutRes: Int
        @LayoutRes
        get() = R.layout.news_icon_scenes_power_reminder_w

    open fun createFragment(showPromptAction: Mapper<Fragment, Boolean>): Fragment =
        FingerprintPromptFragment.newInstance(showPromptAction)

    open suspend fun checkAvailability(extra: Any? = null): Boolean = false

    open fun isEnabled(dep: Any?): Boolean = true
}
