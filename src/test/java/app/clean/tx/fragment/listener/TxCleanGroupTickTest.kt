package app.clean.tx.fragment.listener

import ad.callback.FileEntry
import ad.callback.GroupSettings
import ad.callback.ItemGroup
import ad.callback.ListItem
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.clean.ui.header.CleanHeaderHolder
import app.clean.ui.header.CleanupSectionView
import app.clean.ui.header.SelectionViewBinder
import app.home.viewmodel.ListViewModel
import app.model2.Node
import com.vellafen.module.tx.TxCleanFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** WeChat/QQ cache groups: every group found is counted in the total to clean, so its row starts ticked and a tap
 *  on it takes its size off (not a second time on). */
@RunWith(RobolectricTestRunner::class)
class TxCleanGroupTickTest {

    @Test
    fun foundGroupsStartTickedAndATapTakesOneOff() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val fragment = TxCleanFragment().also { f ->
            activity.supportFragmentManager.beginTransaction().add(f, null).commitNow()   // CREATED only (hidden Lottie asset)
            f.cleanController = CleanHeaderHolder(activity, 2) {}
            f.presenter = CleanupSectionView(activity, {}, ToggleItemLambda(f), {})     // as TxCleanFragment.initView wires it
            f.presenter.detailAdapter.items = arrayListOf(Node(2), Node(3))
        }
        val files = mutableListOf(FileEntry(groupIndex = 1, dateAdded = 800_000L), FileEntry(groupIndex = 4, dateAdded = 350_000L))
        TxCleanObserver(fragment).onChanged(GroupSettings(ItemGroup(items = mutableListOf(ListItem(type = 1, id = 1_150_000L, children = files)))))
        val section = fragment.presenter
        val state = (fragment.viewModel as ListViewModel).state
        assertEquals(1_150_000L, state.totalSize)

        SelectionViewBinder(section).onItemClick(View(activity), 0, section.items[0])   // tap the 800 000 group
        assertEquals(350_000L, state.totalSize)
        assertEquals(listOf(section.items[1]), state.files)
        assertEquals(listOf(false, true), section.items.map { it.enabled })     // the others stay ticked, as counted
    }
}
