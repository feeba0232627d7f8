package com.vellafen.sceneslib.ui.junkDetail

import ad.callback.FileEntry
import ad.callback.ListItem
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.timeout.HandlerCache
import app.cache.request.Snapshot
import app.util.codec.StringCipher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Junk details: files are grouped by their group (FileEntry.position in the first commit, groupIndex here, as the
 *  junk view model and the WeChat page read it); a tap on a group row opens it (its rows follow it in the list). */
@RunWith(RobolectricTestRunner::class)
class JunkDetailFragmentTest {

    private fun open(vararg kinds: ListItem): JunkDetailFragment {
        HandlerCache.getInstance().put(StringCipher.decode(byteArrayOf(), 205), kinds.toMutableList())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return JunkDetailFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun filesAreGroupedByTheirGroup() {
        val cache = ListItem(type = 1, title = "a", children = mutableListOf(
            FileEntry(type = 7, label = "a", size = 100L, groupIndex = 1), FileEntry(type = 9, label = "a", size = 50L, groupIndex = 1)))
        val logs = ListItem(type = 3, title = "b", children = mutableListOf(FileEntry(type = 7, label = "b", size = 30L, groupIndex = 4)))
        val groups = JunkDetailFragment.viewModelOf(open(cache, logs)).groups
        assertEquals(listOf(150L, 30L), groups.map { it.timestamp })      // group 1: both cache files; group 4: the log
    }

    @Test
    fun tappingAGroupRowOpensIt() {
        val logs = ListItem(type = 3, title = "logs", id = 300L,
            children = mutableListOf(FileEntry(type = 3, label = "logs", size = 300L)))
        val page = open(logs)
        val vm = JunkDetailFragment.viewModelOf(page)
        val group = vm.groupsLiveData.value!!.single() as Snapshot        // closed: only the group row

        val list: RecyclerView = page.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, group.active)
        assertEquals(2, vm.groupsLiveData.value!!.size)                    // the group and its logs row
    }
}
