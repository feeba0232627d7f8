/*
 * Seeds HandlerCache with one ListItem group holding a single 300-byte FileEntry. It then hosts a
 * JunkDetailFragment in a plain FragmentActivity and lays out its list by hand. A click on the
 * first row's leftIcon follows, and the view model's groups and total are read before and after
 * the click.
 */
package app.junk.detail.ui

import ad.callback.FileEntry
import ad.callback.ListItem
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.timeout.HandlerCache
import app.cache.request.Snapshot
import app.ui.binding.ImageTextBinding3
import app.util.codec.StringCipher
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Junk details: a tap on a group's check box (id item_check_iv, the binding's leftIcon) unticks the group and all its
 *  rows (the total drops), without opening it. */
@RunWith(RobolectricTestRunner::class)
class CheckClickListenerTest {

    @Test
    fun tappingAGroupsCheckBoxUnticksItsRows() {
        val logs = ListItem(type = 3, title = "logs", id = 300L,
            children = mutableListOf(FileEntry(type = 3, label = "logs", size = 300L, groupIndex = 1)))
        // The view model's single group below comes from this cached list, so the list must be
        // stored before the fragment is added.
        HandlerCache.getInstance().put(StringCipher.decode(byteArrayOf(), 205), mutableListOf(logs))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow plus an idle main looper runs the fragment's creation and the work it queues
        // before the view model is read.
        val page = JunkDetailFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val vm = JunkDetailFragment.viewModelOf(page)
        val group = vm.groups.single()
        // The total starts at the one file's 300 bytes, so the group starts ticked.
        assertEquals(300L, vm.totalSizeLiveData.value)

        val list: RecyclerView = page.binding.recyclerView
        // Without an explicit measure and layout, the RecyclerView has no view holders and
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        DataBindingUtil.getBinding<ImageTextBinding3>(row)!!.leftIcon.performClick()       // the group's check box
        shadowOf(Looper.getMainLooper()).idle()

        // The click takes the total from 300 down to 0 and leaves the group closed, with active
        // still false.
        assertEquals(0L, vm.totalSizeLiveData.value)
        assertEquals(listOf(false, false), listOf(group.pinned, group.entries!!.single().enabled))
        assertEquals(false, group.active)                                              // still closed
    }
}
