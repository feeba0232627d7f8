package app.hot.input.listeners

import app.news.config.NewsApiHolder
import model.route.Route2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hot list's ad slots: the first after `level` news (1), then one after every `limit` (3), carried over short pages. */
@RunWith(RobolectricTestRunner::class)
class NewsFeedViewModelTest {

    private val model = NewsFeedViewModel(NewsApiHolder())
    private fun page(refresh: Boolean, vararg news: String) =
        model.insertLoadingItems(refresh, news.toList()).joinToString(" ") { if (it is Route2) "AD" else it.toString() }

    @Test
    fun shortPagesCarryTheCountToTheNextPage() {
        assertEquals("a", page(true, "a")) // too short for the first slot: the next page still counts to `level`
        assertEquals("AD b c d AD e", page(false, "b", "c", "d", "e"))
        assertEquals("f", page(false, "f"))
        assertEquals("g AD h", page(false, "g", "h"))
        assertEquals("r0 AD r1 r2", page(true, "r0", "r1", "r2")) // a refresh counts afresh
    }
}
