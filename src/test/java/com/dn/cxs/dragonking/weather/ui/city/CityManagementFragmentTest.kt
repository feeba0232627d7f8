/*
 * Drives the city management fragment through the shared CityManager live values and reads back
 * the rows of its list adapter. Each list test opens a fresh fragment in a plain FragmentActivity,
 * sets currentCity, locationCity and addedCities, then idles the main looper so the observers
 * rebuild the list before the rows are checked. The last test checks instead that the fragment's
 * bindUntilDestroy transformer, applied to a stream completing on an IO thread, leaves no extra
 * lifecycle observer and raises no undeliverable error.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry
import app.lib.net.core.http.result.DataResult
import com.app.weather.module.data.model.city.bean.CityInfo
import com.app.weather.module.feature.ui.city.binder.CityHeaderItem
import com.weather.feature.city.data.manager.CityManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The city list: the current city's header, then the located city, then the added ones without the located one. */
@RunWith(RobolectricTestRunner::class)
class CityManagementFragmentTest {

    /**
     * Shared by each step that needs queued main-thread work, such as live-data deliveries, to run
     * before asserting.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    private fun openPage(): CityManagementFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = CityManagementFragment()
        // commitNow attaches the fragment synchronously, so its view and observers exist when
        // openPage returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        looper.idle()
        return page
    }

    @Test
    fun locatedCityFirstAddedCitiesAfterItWithoutRepeats() {
        val page = openPage()

        val current = CityInfo("310101", "上海市", "黄浦区", "121.5", "31.2")
        CityManager.currentCity.value = DataResult.Success(current)
        CityManager.locationCity.value = DataResult.Success(CityInfo("330106", "杭州市", "西湖区", "120.1", "30.2"))
        // The located city reappears here as 330106 under a shorter name; the expected rows hold
        // it once, in first place, taken from locationCity with isLocation true.
        CityManager.addedCities.value = DataResult.Success(listOf(
            CityInfo("330106", "杭州", "", "120.1", "30.2"), // the located city, added before: shown once
            CityInfo("310101", "上海市", "黄浦区", "121.5", "31.2"),
            CityInfo("110101", "北京", "", "116.4", "39.9")))
        looper.idle()

        // Row 0 is the header item carrying the current city; every later row must be a CityInfo
        // or the cast below fails.
        val rows = page.cityListAdapter().items
        assertEquals(current, (rows[0] as CityHeaderItem).city)
        val cities = rows.drop(1).map { it as CityInfo }
        // Trace: located 330106 first, then the added 310101 and 110101 in their given order, with
        // the second 330106 dropped.
        assertEquals(listOf("330106", "310101", "110101"), cities.map { it.cityId })
        assertEquals(listOf(true, false, false), cities.map { it.isLocation })
        // a "市" with a district shows the district first: the located city and the current one
        assertEquals(listOf("西湖区", "黄浦区", "北京"), cities.map { it.cityName })
    }

    @Test
    fun theLocatedCityShowsItsDistrictWhateverTheNumberOfAddedCities() {
        val page = openPage()
        CityManager.currentCity.value = DataResult.Success(CityInfo("110101", "北京", "", "116.4", "39.9"))
        // The loop runs once with no added cities and once with two, reposting locationCity each
        // round so the list is rebuilt; index 1, after the header, holds the located city both
        // times.
        for (added in listOf(emptyList(), listOf(CityInfo("110101", "北京", "", "116.4", "39.9"),
                CityInfo("120101", "天津", "", "117.2", "39.1")))) {
            CityManager.locationCity.value = DataResult.Success(CityInfo("330106", "杭州市", "西湖区", "120.1", "30.2"))
            CityManager.addedCities.value = DataResult.Success(added)
            looper.idle()
            assertEquals("西湖区", (page.cityListAdapter().items[1] as CityInfo).cityName)
        }
    }

    @Test
    fun aLocationStreamEndingOnAnotherThreadLeavesNoObserverBehind() {
        val page = openPage()
        val errors = mutableListOf<Throwable>()
        // Errors RxJava cannot deliver go to this handler rather than the default one, so a late
        // failure on the IO thread ends up in the list.
        RxJavaPlugins.setErrorHandler { errors += it }
        // Counted before the stream runs, so an observer left registered by bindUntilDestroy would
        // raise the count.
        val observers = (page.lifecycle as LifecycleRegistry).observerCount

        // await blocks until the IO thread completes the stream; idling afterwards runs any
        // main-thread cleanup the transformer posted.
        Observable.just(1).subscribeOn(Schedulers.io()).compose(page.bindUntilDestroy<Int>()).test().await()
        looper.idle()
        // Reset before the asserts, so a failing assert does not leave the handler installed for
        // later tests.
        RxJavaPlugins.reset()

        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(observers, (page.lifecycle as LifecycleRegistry).observerCount)
    }
}
