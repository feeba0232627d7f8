package app.main.tab

import androidx.fragment.app.Fragment
import app.tabs.base.BaseTab

/**
 * A bottom-menu tab whose page comes only from its route ([createFragmentProvider]): it makes no fragment itself,
 * and its title is the label the tab host gives it.
 */
abstract class BaseMenuTab : BaseTab() {

    override fun getTitle(): String? = label

    override fun createFragment(): Fragment? = null
}
