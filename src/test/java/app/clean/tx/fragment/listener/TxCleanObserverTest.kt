/*
 * Drives TxCleanObserver.onChanged with hand-built scan results and checks what the fragment's
 * presenter and view model then show. The fragment field attaches a TxCleanFragment to a
 * Robolectric activity and puts in a header holder, a section view and two detail nodes before any
 * scan runs. The scan helper wraps the given ListItems in a GroupSettings, and the file helper
 * builds a FileEntry whose dateAdded carries its byte count. Cache above the size threshold is
 * expected to be grouped; cache below it is expected to fold.
 */
package app.clean.tx.fragment.listener

import ad.callback.FileEntry
import ad.callback.GroupSettings
import ad.callback.ItemGroup
import ad.callback.ListItem
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.clean.ui.header.CleanHeaderHolder
import app.clean.ui.header.CleanupSectionView
import app.home.viewmodel.ListViewModel
import app.model2.Node
import com.vellafen.module.tx.TxCleanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** WeChat/QQ scan results: cache under 1000 KB folds the list; above, one group per position with its byte sum. */
@RunWith(RobolectricTestRunner::class)
class TxCleanObserverTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
    private val fragment = TxCleanFragment().also { f ->
        activity.supportFragmentManager.beginTransaction().add(f, null).commitNow()   // CREATED only (hidden Lottie asset)
        f.cleanController = CleanHeaderHolder(activity, 2) {}
        f.presenter = CleanupSectionView(activity, {}, { _, _ -> }, {})
        // These nodes are the entries the second test expects media kinds to reach: the type 2
        // item lands on Node(2).
        f.presenter.detailAdapter.items = arrayListOf(Node(2), Node(3))
    }
    private fun scan(vararg kinds: ListItem) =
        TxCleanObserver(fragment).onChanged(GroupSettings(ItemGroup(items = kinds.toMutableList())))
    /**
     * dateAdded holds the byte size here, and the observer's group sums are read from it.
     */
    private fun file(group: Int, bytes: Long) = FileEntry(groupIndex = group, dateAdded = bytes)

    @Test
    fun cacheAboveTheThresholdIsGroupedByPosition() {
        val files = mutableListOf(file(1, 600_000L), file(4, 300_000L), file(1, 200_000L), file(7, 50_000L))
        scan(ListItem(type = 1, id = 1_150_000L, children = files))
        val section = fragment.presenter
        assertEquals(View.VISIBLE, section.binding.expandLayout.visibility)
        assertEquals(View.GONE, section.binding.titleText.visibility)
        // Positions come out in first-seen order 1, 4, 7, and each group's byte sum is read from
        // its timeout field: 600 000 + 200 000 = 800 000 for position 1, then 300 000 and 50 000.
        assertEquals(listOf(800_000L, 300_000L, 50_000L), section.items.map { it.timeout })
        assertEquals(listOf(files[0], files[2]), section.items[0].items)
        assertEquals(1_150_000L, (fragment.viewModel as ListViewModel).state.totalSize)
    }

    @Test
    fun smallCacheFoldsAndMediaKindsReachTheirEntry() {
        val images = ListItem(type = 2, id = 5L)
        // 1 023 999 is one byte under 1000 KB (1 024 000), so the list is expected to fold.
        scan(ListItem(type = 1, id = 1_023_999L, children = mutableListOf(file(1, 1_023_999L))), images)
        val section = fragment.presenter
        assertEquals(View.GONE, section.binding.expandLayout.visibility)
        assertEquals(View.VISIBLE, section.binding.titleText.visibility)
        assertEquals(0, section.items.size)
        assertSame(images, (section.detailAdapter.items[0] as Node).child)
        // Node(3) gets no child because no scanned item has type 3.
        assertEquals(null, (section.detailAdapter.items[1] as Node).child)
    }
}
