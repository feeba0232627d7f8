/*
 * Adds the real CityManagementFragment to an activity after seeding CityManager's shared LiveData
 * with a current city, a located city and two added cities, then lays out its RecyclerView by hand
 * and clicks rows found by their name text. The results are read back from CityManager's state,
 * which every test shares, so open re-seeds it each time.
 */
package com.app.weather.module.feature.ui.vm

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.lib.net.core.http.result.DataResult.Success
import com.app.weather.module.data.model.city.bean.CityInfo
import com.app.weather.module.feature.R
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment
import com.weather.feature.city.data.manager.CityManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The city management page's row taps, as its listeners hand them to this view model: pick a city; delete one while editing. */
@RunWith(RobolectricTestRunner::class)
class CityViewModelTest {
    /**
     * setup takes the activity to resumed, so commitNow can attach the fragment at once.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val page = CityManagementFragment()

    @After fun close() { host.destroy() } // the page's observers of the shared city state go with it

    /**
     * Seeded before the fragment is added, so its first observation already sees these values.
     */
    private fun open() {
        CityManager.currentCity.value = Success(CityInfo("310101", "上海", "黄浦区", "", ""))
        CityManager.locationCity.value = Success(CityInfo("330106", "杭州", "西湖区", "", ""))
        CityManager.addedCities.value = Success(listOf(CityInfo("310101", "上海", "黄浦区", "", ""), CityInfo("110101", "北京", "", "", "")))
        // commitNow attaches the fragment synchronously; idling then delivers anything posted to
        // the main thread.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(nameId: Int, name: String): View {
        // A 480 by 1600 measure and layout makes the adapter bind its rows as children without
        // waiting for a frame.
        val list = page.mBinding.recyclerView.apply { measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(1600, EXACTLY)); layout(0, 0, 480, 1600) }
        // Picks the first child whose text view with this id shows the name; throws
        // NoSuchElementException when no row matches.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(nameId)?.text == name }
    }

    @Test
    fun tappedCityBecomesCurrent() {
        open()
        row(R.id.city_item_name_tv, "北京").performClick()
        // The tapped row's city, id 110101, is now the current city.
        assertEquals("110101", CityManager.currentCity.value!!.data!!.cityId)
    }

    @Test
    fun deleteWhileEditingDropsTheCityButNeverTheLocatedOne() {
        open()
        // Switches the list to editing, whose rows use the del_ ids.
        page.mBinding.addEditTv.performClick()
        // The located city's row hides its delete icon.
        assertEquals(View.GONE, row(R.id.del_city_item_name_tv, "杭州").findViewById<View>(R.id.del_city_item_del_iv)!!.visibility)
        row(R.id.del_city_item_name_tv, "北京").findViewById<View>(R.id.del_city_item_del_iv)!!.performClick()
        // Deleting the 110101 row leaves only the first added city.
        assertEquals(listOf("310101"), CityManager.addedCities.value!!.data!!.map { it.cityId })
    }
}
