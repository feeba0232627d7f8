package app.list.refresh

import app.news.config.NativeBootstrap
import model.route.Route2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news list's ad slots: the first after `level` news, then one after every `limit` news, counted across pages. */
@RunWith(RobolectricTestRunner::class)
class NewsListViewModelTest {

    private fun shape(list: List<Any>) = list.joinToString(" ") { if (it is Route2) "AD" else it.toString() }

    @Test
    fun adsFollowLevelThenEveryLimitNewsAcrossPages() {
        val model = NewsListViewModel(NativeBootstrap()) // defaults: level 1, limit 3, ads on
        assertEquals("n0 AD n1 n2 n3 AD n4 n5 n6", shape(model.insertNewsItems(true, (0..6).map { "n$it" })))
        assertEquals("AD m0 m1", shape(model.insertNewsItems(false, listOf("m0", "m1"))))
        assertEquals("m2 AD m3", shape(model.insertNewsItems(false, listOf("m2", "m3"))))
        // a refresh starts counting again from `level`
        assertEquals("r0 AD r1", shape(model.insertNewsItems(true, listOf("r0", "r1"))))
    }
}
