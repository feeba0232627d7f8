/*
 * Checks how ApplyCleanResultLambda and ToggleItemLambda keep the ListViewModel's state. Applying
 * a scan result puts every entry in files and sets usedSize and totalSize to the sum of their
 * timeout values. Each toggle moves one entry's value out of or back into totalSize and files. The
 * fragment never gets a view, so only view-model state is read.
 */
package app.clean.tx.fragment.listener

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.home.viewmodel.ListViewModel
import app.model2.Options
import com.vellafen.module.tx.TxCleanFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WeChat/QQ clean: the scan result's groups fill the page state with their sizes; (un)ticking one moves the total. */
@RunWith(RobolectricTestRunner::class)
class ToggleItemLambdaTest {

    @Test
    fun scanResultSumsSizesAndTogglingMovesTheTotal() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val fragment = TxCleanFragment()   // attached only as far as CREATED: its view (hidden Lottie asset) is not made
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val state = (fragment.viewModel as ListViewModel).state
        val cache = Options(label = "cache", timeout = 300L)
        val logs = Options(label = "logs", timeout = 200L)

        ApplyCleanResultLambda(TxCleanObserver(fragment)).invoke(arrayListOf(cache, logs))
        // 300 + 200 = 500, for both the used and the total size.
        assertEquals(500L, state.usedSize)
        assertEquals(500L, state.totalSize)

        val toggle = ToggleItemLambda(fragment)
        // Unticking cache gives 500 - 300 = 200 and removes it from files.
        toggle(false, cache)
        assertEquals(200L, state.totalSize)
        assertEquals(listOf(logs), state.files)
        // Ticking it again appends cache after logs, and usedSize stays 500 throughout.
        toggle(true, cache)
        assertEquals(500L, state.totalSize)
        assertEquals(listOf(logs, cache), state.files)
        assertEquals(500L, state.usedSize)

        // cleanState gets its value by a post, so the main looper must run before it equals the
        // state.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(state, (fragment.viewModel as ListViewModel).cleanState.value)
    }
}
