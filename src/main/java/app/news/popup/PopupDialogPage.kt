/*
 * Defines a popup scene page whose fragment reports a type back to it, and whose dependency is a
 * group of two timed task steps. The fragment callback stores that type before forwarding the
 * result. getDependency then branches on the stored type. The first step kills background apps and
 * the second only waits. Each step waits 700 through CoroutineHelper and then reports success.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import ad.callback.BiConsumer
import app.ads.util.ProcessUtils
import app.common.util.CoroutineHelper
import app.di.providers.NewsResources
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.pages.dao.TaskEntry
import app.scene.registry.ScenePage
import ad.callback.TriConsumer
import app.scene.layout.ScenesFragment
import app.util.codec.StringDecryptor
import app.util.codec.StringCipher.decrypt

class PopupDialogPage : ScenePage() {

    override fun getLayoutRes(): Int {
        return NewsResources.news_tp__pop_danliangxj
    }

    override fun createFragment(callback: BiConsumer<Fragment, Boolean>): Fragment {
        // The type is stored before the caller's callback runs, so anything it triggers already
        // sees the new value.
        return ScenesFragment.newInstance(TriConsumer { fragment, triggered, type ->
            this@PopupDialogPage.type = type
            callback.accept(fragment, triggered)
        })
    }

    override fun createScope(): ActionItem {
        val scope = ActionItem(
            5,
            StringDecryptor.decrypt(byteArrayOf(), 169),
            decrypt(byteArrayOf(), 183),
            "",
            decrypt(byteArrayOf(), 86),
            decrypt(byteArrayOf(), 101),
            decrypt(byteArrayOf(), 165),
            StringDecryptor.decrypt(byteArrayOf(), 255),
            StringDecryptor.decrypt(byteArrayOf(), 62)
        )
        scope.checkSetId = 17
        scope.editHint = ""
        return scope
    }

    /**
     * Stays 1 until the fragment reports a type, and only this class can change it.
     */
    var type = 1
        private set

    /**
     * A fresh list is built on every call, so groups never share entries.
     */
    fun buildItems(): List<TaskEntry> {
        val list = ArrayList<TaskEntry>()
        list.add(TaskEntry(decrypt(byteArrayOf(), 57)) {
            // The kill is followed by a pause before the step returns true.
            ProcessUtils.killBackgroundApps()
            CoroutineHelper.delay(700)
            true
        })
        list.add(TaskEntry(decrypt(byteArrayOf(), 159)) {
            CoroutineHelper.delay(700)
            true
        })
        return list
    }

    override fun getDependency(): ItemGroup {
        val ret = ArrayList<TaskEntry>()
        // Both types currently use the same items
        if (type == 2) {
            ret.addAll(buildItems())
        } else {
            ret.addAll(buildItems())
        }
        return ItemGroup(
            StringDecryptor.decrypt(byteArrayOf(), 190),
            "", ret
        )
    }
}
