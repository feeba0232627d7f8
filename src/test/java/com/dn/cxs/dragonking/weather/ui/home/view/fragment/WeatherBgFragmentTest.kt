/*
 * Attaches the background fragment to a plain activity and feeds updateBgView a series of weather
 * codes, reading the LottieAnimationView's tag and the drawable resource Robolectric recorded for
 * it. The tag names the group chosen. The final step clears the drawable by hand, so a null
 * afterwards shows that a code from the group already shown leaves the view untouched.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.dn.cxs.dragonking.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weather.display.model.WeatherDisplayWrap

/** The weather home's background: each weather code picks one of the picture groups, and the group shown is not set again. */
@RunWith(RobolectricTestRunner::class)
class WeatherBgFragmentTest {

    /**
     * Builds a display wrap that carries only a weather code, the one field these checks depend
     * on.
     */
    private fun day(code: String) = WeatherDisplayWrap().apply { weatherCode = code }

    @Test
    fun weatherCodesPickTheirGroupOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WeatherBgFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val bg = page.requireView().findViewById<LottieAnimationView>(R.id.bg_view)!!
        // Robolectric records which resource id a drawable was loaded from, so the picture set can
        // be compared with R ids.
        fun shown() = shadowOf(bg.drawable).createdFromResId

        page.updateBgView(day("FOG"))
        assertEquals("cloudy" to R.drawable.mrhtq_weather_bg_cloudy, bg.tag to shown())
        page.updateBgView(day("WIND"))
        assertEquals("dust" to R.drawable.mrhtq_weather_bg_dust, bg.tag to shown())
        page.updateBgView(day("STORM_SNOW"))
        assertEquals("snow" to R.drawable.mrhtq_weather_bg_snow, bg.tag to shown())

        // Without clearing, a repeated set could not be told apart from none; LIGHT_SNOW falls in
        // the snow group the tag already names, so the drawable stays null.
        bg.setImageDrawable(null)
        page.updateBgView(day("LIGHT_SNOW")) // the same group: the picture is not set again
        assertNull(bg.drawable)
    }
}
