package app.hot.input.listeners

import android.os.Looper
import ad.callback.ApiResponse
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Hot list: when the list is scrolled down to its end (and no refresh runs), the page's load listener
 * (`refreshNews(false)`) is asked for the next page, and the refresh layout turns to LOADING; a page that failed to
 * load leaves the list open for another try.
 */
@RunWith(RobolectricTestRunner::class)
class HotNewsFragmentLoadMoreTest {

    private fun page(): HotNewsFragment {
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.single() as HotNewsFragment
    }

    @Test
    fun scrollingToTheEndLoadsMore() {
        val fragment = page()
        val binding = fragment.binding
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)

        binding.recyclerView.onScrolled(0, 10) // a downward scroll; the (empty) list is at its end

        // the page's load listener asked for the next page (its answer comes later, through the view model)
        assertEquals(XSwipeRefreshLayout.LoadState.LOADING, binding.refreshLayout.loadState)
    }

    @Test
    fun aFailedPageLeavesTheListOpen() {
        val fragment = page()
        fragment.binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.LOADING)
        fragment.viewModel.loadMoreResult.value = ApiResponse(1, "timeout")
        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, fragment.binding.refreshLayout.loadState)
    }
}
