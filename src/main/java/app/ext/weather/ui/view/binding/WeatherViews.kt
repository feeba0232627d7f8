package app.ext.weather.ui.view.binding

import android.widget.ImageView
import app.module.weather.main.home.R
import app.weather.module.main.core.bean.WeatherData
import weather.display.model.WeatherDisplayWrap

/**
 * Puts weather values on the weather-now card: texts, the weather icon and the card background.
 */
object WeatherViews {

    /** [value] as text, or [default] when it is missing or empty. */
    fun orDefault(value: CharSequence?, default: String): String =
        if (value.isNullOrEmpty()) default else value.toString()

    /** [value] as text; a number is shown in whole units ("23.6" gives "24"). */
    fun format(value: CharSequence?): String {
        val text = value?.toString().orEmpty()
        val number = text.toDoubleOrNull() ?: return text
        return Math.round(number).toString()
    }

    /** Shows the icon of the weather in [data]. */
    fun loadIcon(view: ImageView, data: WeatherData) {
        view.setImageResource(iconOf(data.weatherCode))
    }

    /** Shows the background of the weather in [data]. */
    fun loadBackground(view: ImageView, data: WeatherData) {
        view.setImageResource(backgroundOf(data.weatherCode))
    }

    /** [orDefault], for the callers that name it so. */
    fun formatText(value: CharSequence?, default: String): String = orDefault(value, default)

    /** [format], for the callers that name it so. */
    fun formatNumber(value: CharSequence?): String = format(value)

    /** [loadIcon], for the callers that name it so. */
    fun loadWeatherIcon(view: ImageView, data: WeatherData) = loadIcon(view, data)

    /** Shows the icon of the day's weather in [day]. */
    fun loadNowWeatherIcon(view: ImageView, day: WeatherDisplayWrap) {
        view.setImageResource(iconOf(day.weatherCode.toString()))
    }

    /** [loadIcon], for the callers that name it so. */
    fun setWeatherIcon(view: ImageView, data: WeatherData) = loadIcon(view, data)

    /** [loadBackground], for the callers that name it so. */
    fun setBackground(view: ImageView, data: WeatherData) = loadBackground(view, data)

    private fun iconOf(weatherCode: String): Int = when (weatherCode) {
        "CLEAR_DAY", "CLEAR_NIGHT" -> R.drawable.ic_sunny_small
        "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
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

    private fun backgroundOf(weatherCode: String): Int = when (weatherCode) {
        "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT", "FOG", "CLOUDY" -> R.drawable.mrhtq_weather_bg_cloudy
        "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "DUST", "SAND", "WIND" -> R.drawable.mrhtq_weather_bg_dust
        "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW" -> R.drawable.mrhtq_weather_bg_snow
        else -> R.drawable.toolbar_bg_sunny
    }
}
