/*
 * Puts the weather-now fragment in a plain activity, posts a one-day forecast to HomeViewModel and
 * reads the range TextView. Test and fragment share that ViewModel because both obtain it through
 * ViewModelProvider on the activity. A second post carries an empty day list, and the text is
 * expected to stay as it was.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.module.weather.main.home.R
import com.dn.cxs.dragonking.weather.ui.home.HomeViewModel
import com.dn.cxs.dragonking.weather.widget.WeatherDaysWrap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weather.display.model.WeatherDisplayWrap

/** The weather-now card's range line: today's low, then its high (as the other weather cards show it). */
@RunWith(RobolectricTestRunner::class)
class WeatherRealFragmentTest {

    @Test
    fun rangeShowsLowThenHigh() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WeatherRealFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Idling runs the commit's posted work so the fragment's observers are registered before
        // any forecast is posted.
        val looper = shadowOf(Looper.getMainLooper()).apply { idle() }

        val today = WeatherDisplayWrap().apply { temperatureLow = "3"; temperatureHigh = "12" }
        ViewModelProvider(activity)[HomeViewModel::class.java].forecast.value = WeatherDaysWrap(listOf(today))
        looper.idle()

        // Trace: low 3 and high 12 give 3度~12度, the low first, each number followed by 度.
        assertEquals("3度~12度", page.requireView().findViewById<TextView>(R.id.mrhtq_temp_rang_tv)!!.text.toString())

        // With no days to read, the range line keeps the previous forecast's text.
        ViewModelProvider(activity)[HomeViewModel::class.java].forecast.value = WeatherDaysWrap(emptyList())
        looper.idle()
        assertEquals("3度~12度", page.requireView().findViewById<TextView>(R.id.mrhtq_temp_rang_tv)!!.text.toString())
    }
}
