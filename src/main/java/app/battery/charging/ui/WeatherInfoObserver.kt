/*
 * Renders the first weather entry of each update into the charging screen. It shows the weather
 * container, picks a small icon by weather code, and writes a low-to-high temperature range into
 * the temperature label. Each view access casts the fragment's requireBinding() result to the
 * charging layout binding.
 */
package app.battery.charging.ui

import android.view.View
import androidx.lifecycle.Observer
import app.battery.charging.ui.res.databinding.LscLayoutBatChaKlContainerBinding as ChargingLayoutBinding
import app.common.weather.R
import weather.display.model.WeatherDisplayList
import weather.display.model.WeatherDisplayWrap
import app.util.codec.LabelBuilder
import app.util.codec.TextDecoder

class WeatherInfoObserver internal constructor(private val fragment: ChargingFragment) :
    Observer<WeatherDisplayList> {
    override fun onChanged(weatherDisplayList: WeatherDisplayList) {
        // Only the first display is read; an empty display list fails here with an index
        // exception.
        val wrap: WeatherDisplayWrap = weatherDisplayList.displays[0]

        (fragment.requireBinding() as ChargingLayoutBinding).weatherContainer.visibility = View.VISIBLE
        val weatherCode = wrap.weatherCode.toString()
        // Day and night variants share one icon, and any code not listed falls back to the sunny
        // icon. For example, CLEAR_NIGHT and an unrecognized code both give ic_sunny_small.
        val iconResId = when (weatherCode) {
            "CLEAR_DAY" -> R.drawable.ic_sunny_small
            "CLEAR_NIGHT" -> R.drawable.ic_sunny_small
            "PARTLY_CLOUDY_DAY" -> R.drawable.ic_cloudy_small
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
            "CLOUDY" -> R.drawable.ic_overcast_small

            "LIGHT_HAZE" -> R.drawable.ic_mild_haze_small
            "MODERATE_HAZE" -> R.drawable.ic_moderate_haze_small
            "HEAVY_HAZE" -> R.drawable.ic_severe_haze_small

            "LIGHT_RAIN" -> R.drawable.ic_light_rain_small
            "MODERATE_RAIN" -> R.drawable.ic_moderate_rain_small
            "HEAVY_RAIN" -> R.drawable.ic_heavy_rain_small
            "STORM_RAIN" -> R.drawable.ic_rainstorm_small

            "LIGHT_SNOW" -> R.drawable.ic_light_snow_small
            "MODERATE_SNOW" -> R.drawable.ic_moderate_snow_small
            "HEAVY_SNOW" -> R.drawable.ic_heavy_snow_small
            "STORM_SNOW" -> R.drawable.ic_blizzard_small

            "DUST" -> R.drawable.ic_floating_dust_small
            "SAND" -> R.drawable.ic_sand_dust_small
            "WIND" -> R.drawable.ic_gale_small
            "FOG" -> R.drawable.ic_fog_small

            else -> R.drawable.ic_sunny_small
        }

        val temperatureText = (fragment.requireBinding() as ChargingLayoutBinding).weatherTemperature
        // The label is built as low, a tilde, high, then a suffix from TextDecoder. For low 18 and
        // high 26, the middle reads 18~26.
        temperatureText.text = LabelBuilder.builderFor(byteArrayOf(), 220, temperatureText)
            .append(wrap.temperatureLow)
            .append('~')
            .append(wrap.temperatureHigh)
            .append(TextDecoder.decryptString(byteArrayOf(), 153))
            .toString()

        (fragment.requireBinding() as ChargingLayoutBinding)
            .weatherIcon.setImageResource(iconResId)
    }
}
