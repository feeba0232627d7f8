/*
 * Adds a NewsFeedTabFragment whose feed source never emits categories and takes the disposable it
 * holds for that pending load. It then removes the page and expects that disposable to be
 * disposed.
 */
package app.di.providers

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The news tab page: left while its tabs are still loading, it drops that load. */
@RunWith(RobolectricTestRunner::class)
class NewsFeedTabFragmentTest {

    @Test
    fun aClosedPageDropsItsPendingTabLoad() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = NewsFeedTabFragment().apply {
            feedSource = object : ApiProvider.PageSource {
                override fun fetchPage(page: Int, pageSize: Int) = Observable.never<List<FeedItem>>()
                override fun fetchCategories() = Observable.never<List<AdStatusInfo>>() // the tabs never come
            }
        }
        // commitNow brings the page up to the activity's state at once, so its load is already
        // pending on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The handle is captured before removal because the check is on this very load.
        val load = page.disposable!!

        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()

        assertTrue(load.isDisposed)
    }
}
