package app.cleanup.appmanager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.R
import app.selection.model2.BookSelectionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app manager's list pages: left and come back to, they keep one package receiver and one search observer. */
@RunWith(RobolectricTestRunner::class)
class AppManagerPagesTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val state = ViewModelProvider(activity)[BookSelectionState::class.java].apply {
        // no list and no search yet: the list's adapter needs the app manager's own activity, which stops at a
        // hidden colour under the host (README)
        selectedItems = MutableLiveData()
        title = MutableLiveData()
    }

    private fun openLeaveAndComeBack(page: Fragment) {
        activity.setContentView(R.layout.cleanup_fragment_app_manager_main) // the search box and buttons it finds
        val pages = activity.supportFragmentManager
        pages.beginTransaction().add(android.R.id.content, page).commitNow()
        pages.beginTransaction().setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        pages.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
    }

    @Test
    fun theInstallTimePageKeepsOneReceiver() {
        openLeaveAndComeBack(AppInstallTimeFragment())
        val receivers = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        assertEquals(1, receivers.count { it.broadcastReceiver is AppInstallTimeFragment.PackageChangeReceiver })
    }

    @Test
    fun aClosedUseFrequencyPageLeavesNoSearchObserver() {
        val page = UseFrequencyFragment()
        openLeaveAndComeBack(page)
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertFalse(state.title.hasObservers())
    }
}
