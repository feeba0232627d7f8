/*
 * A scene page that supplies three timed tasks, a popup action and a fragment factory. The
 * availability check resolves true on the background dispatcher. The enabled state depends on the
 * list stored in items.
 */
package app.news.popup

import ad.callback.BiConsumer
import androidx.fragment.app.Fragment
import app.pages.dao.ActionItem
import app.pages.dao.AppEntry
import app.pages.dao.ItemGroup
import app.pages.dao.TaskEntry
import app.scene.registry.ScenePage
import app.scenes.preapk.PreApkScenesFragment
import app.util.codec.StringDecoder
import lib.coroutines.DispatcherSet
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.util.codec.ByteStringDecoder

class RandomColorFragment: ScenePage() {

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 59)
        }

    }


    /**
     * Holds the entry list that isEnabled reads. The AtomicReference lets the list be swapped and
     * read across threads without locking. It starts as null.
     */
    val items = AtomicReference<List<AppEntry>>()

    /**
     * Each of the three tasks suspends for 700 ms and then returns true, so running them one after
     * another takes at least about 2.1 s.
     */
    override fun getDependency(): ItemGroup {
        return ItemGroup(
            groupId = StringDecoder.decode(byteArrayOf(), 192),
            title = "",
            items = arrayListOf(
                TaskEntry(
                    label = StringDecoder.decode(byteArrayOf(), 5),
                    block = {
                        delay(700)
                        true
                    }),


                TaskEntry(
                    label = ByteStringDecoder.decode(byteArrayOf(), 91),
                    block = {
                        withContext(DispatcherSet.background) {
                        }
                        delay(700)

                        true
                    }),

                TaskEntry(
                    label = ByteStringDecoder.decode(byteArrayOf(), 115),
                    block = {

                        delay(700)

                        true
                    }))
        )
    }

    override fun createScope(): ActionItem {
        val popupAction = ActionItem(
            type = 1,
            key = ByteStringDecoder.decode(byteArrayOf(), 200),
            title = ByteStringDecoder.decode(byteArrayOf(), 184),
            subtitle = "",
            label = ByteStringDecoder.decode(byteArrayOf(), 152),
            description = StringDecoder.decode(byteArrayOf(), 161),
            editTitle = StringDecoder.decode(byteArrayOf(), 196),
            editDescription = ByteStringDecoder.decode(byteArrayOf(), 214),
            hint = ""
        )
        popupAction.checkSetId = 18
        return popupAction
    }

    override fun createFragment(resultCallback: BiConsumer<Fragment, Boolean>): Fragment {
        // The callback is passed straight to the new fragment, which reports a fragment and a
        // Boolean result through it.
        return PreApkScenesFragment.newInstance(resultCallback)
    }

    override suspend fun checkAvailability(fragment: Any?): Boolean {
        // Switches to the background dispatcher and returns true in every case, so this check
        // never reports the page as unavailable.
        return withContext(DispatcherSet.background) {
            true
        }
    }

    override fun isEnabled(fragment: Any?): Boolean {
        // A null list counts as 0 and gives false. A list of 2 also gives false, while 3 or more
        // entries give true.
        return (currentItems()?.size ?: 0) >= 3
    }

    fun currentItems(): List<AppEntry>? {
        // Returns null until a list has been stored in items.
        return items.get()
    }
}
