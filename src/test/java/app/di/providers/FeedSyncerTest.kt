/*
 * Builds a FeedSyncer over a page source whose every page fails with an IOException, a view that
 * logs loading, hide and error calls, and a cache host that gives the application context.
 * cachedItems already holds a loaded Success value when refresh(true) runs and the main looper is
 * idled. The test then checks the logged calls and the cached data.
 */
package app.di.providers

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.common.base.core.ui.state.ProgressState
import app.data.cache.memory.core.ExpiringCache
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** The news list's pull-to-refresh: a failed refresh over loaded items puts the loading away and keeps the items. */
@RunWith(RobolectricTestRunner::class)
class FeedSyncerTest {

    @Test
    fun aFailedRefreshOverLoadedItemsShowsThemAgain() {
        val calls = mutableListOf<String>()
        val view = object : TabsContract.TabsView {
            override fun showLoading() { calls += "loading" }
            // hideLoading is logged as "content", so the expected list reads as loading, then
            // content, with no "error".
            override fun hideLoading() { calls += "content" }
            override fun onData(response: Any?) {}
            override fun onError(error: Any?) {}
            override fun showEmpty() {}
            override fun showError(msg: String) { calls += "error" }
            override fun setTitle(title: String) {}
            override fun clearTabs() {}
        }
        val offline = object : ApiProvider.PageSource {
            override fun fetchPage(page: Int, pageSize: Int) = Observable.error<List<FeedItem>>(IOException("offline"))
            // The categories never emit or fail, so no outcome in this test comes from them.
            override fun fetchCategories() = Observable.never<List<AdStatusInfo>>()
        }
        val host = object : ExpiringCache.Host {
            override fun getContext(): Context = ApplicationProvider.getApplicationContext()
        }
        val syncer = FeedSyncer(offline, view, host)
        syncer.cachedItems.value = ProgressState.Success(listOf<Any>("loaded"))

        syncer.refresh(true)
        // Idling lets results delivered on the main thread reach the view before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("loading", "content"), calls)
        // The failed refresh should leave the earlier item in place.
        assertEquals(listOf("loaded"), syncer.cachedItems.value!!.data)
    }
}
