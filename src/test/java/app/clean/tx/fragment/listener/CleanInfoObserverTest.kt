/*
 * Hooks CleanInfoObserver to the cleanState of a TxCleanFragment that is added only up to CREATED.
 * It then fills the state through ApplyCleanResultLambda and unticks entries through
 * ToggleItemLambda. After each change the main looper is idled so the posted state reaches the
 * observer. The observer sets the footer's clickable flag and alpha: fully on while any entry is
 * ticked, unclickable at half alpha once none are.
 */
package app.clean.tx.fragment.listener

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.clean.ui.header.CleanupSectionView
import app.home.viewmodel.ListViewModel
import app.model2.Options
import com.vellafen.module.tx.TxCleanFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WeChat/QQ clean button: it can be tapped while something is ticked; once nothing is left to clean it is dimmed and off. */
@RunWith(RobolectricTestRunner::class)
class CleanInfoObserverTest {

    @Test
    fun theCleanButtonIsOffOnceNothingIsTicked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val fragment = TxCleanFragment().also { f ->
            activity.supportFragmentManager.beginTransaction().add(f, null).commitNow()   // CREATED only (hidden Lottie asset)
            // The presenter is set by hand because the fragment's view is never built; its
            // callbacks are empty since only the footer is read.
            f.presenter = CleanupSectionView(activity, {}, { _, _ -> }, {})
        }
        val vm = fragment.viewModel as ListViewModel
        vm.cleanState.observeForever(CleanInfoObserver(fragment))                 // as TxCleanFragment.initView wires it
        val footer = fragment.presenter.binding.footerText
        // The timeout values serve as the entries' sizes, 300 and 200.
        val cache = Options(label = "cache", timeout = 300L)
        val logs = Options(label = "logs", timeout = 200L)

        ApplyCleanResultLambda(TxCleanObserver(fragment)).invoke(arrayListOf(cache, logs))
        // Idling lets the state posted by the lambda reach the observer before the footer is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, 1.0f), listOf(footer.isClickable, footer.alpha))

        ToggleItemLambda(fragment)(false, cache)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, 1.0f), listOf(footer.isClickable, footer.alpha))   // logs still ticked

        ToggleItemLambda(fragment)(false, logs)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, 0.5f), listOf(footer.isClickable, footer.alpha))
    }
}
