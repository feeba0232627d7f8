package app.hot.input.listeners

import android.os.Looper
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Hot list: when the list is scrolled down to its end (and no refresh runs), the page's load listener
 * (`refreshNews(false)`) is asked for the next page, and the refresh layout turns to LOADING until the answer comes;
 * a page that failed to load leaves the list open for another try.
 */
@RunWith(RobolectricTestRunner::class)
class HotNewsFragmentLoadMoreTest {

    @Test
    fun scrollingToTheEndLoadsMore() {
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as HotNewsFragment
        val binding = fragment.binding
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)

        binding.recyclerView.onScrolled(0, 10) // a downward scroll; the (empty) list is at its end

        // the page's load listener asked for the next page; its answer comes through the view model, at once on a fast
        // machine, and here it is a failed page (no news source under the host)
        val next = fragment.viewModel.loadMoreResult
        if (next.value == null) assertEquals(XSwipeRefreshLayout.LoadState.LOADING, binding.refreshLayout.loadState)
        for (i in 0 until 500) if (next.value == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertFalse(next.value!!.isSuccess)
        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, binding.refreshLayout.loadState)
    }
}
