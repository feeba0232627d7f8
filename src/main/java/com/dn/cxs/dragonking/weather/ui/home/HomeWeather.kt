/*
 * Fetches the current city's weather now and its daily forecast from the weather repository on the
 * io scheduler, and turns each answer into the display types the home pages use. Both loads
 * complete empty, with no item and no error, while no initialized city exists. The two toDisplay
 * overloads convert a present reading and a forecast day. speak voices a WeatherData through the
 * shared text-to-speech manager.
 */
package com.dn.cxs.dragonking.weather.ui.home

import android.speech.tts.TextToSpeech
import app.base.feature.weather.data.region.repository.source.WeatherRepository
import app.weather.module.main.core.bean.WeatherData
import com.app.weather.core.data.repository.CityRepository
import com.app.weather.core.domain.model.ForecastItem
import com.app.weather.core.domain.model.WeatherNow
import com.dn.cxs.dragonking.weather.widget.TTSManager
import com.dn.cxs.dragonking.weather.widget.WeatherDaysWrap
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import weather.display.model.WeatherConstants
import weather.display.model.WeatherDisplayWrap

/**
 * The weather of the current city as the home pages show it: requests it and turns the answers
 * into display data, and reads it aloud.
 */
object HomeWeather {

    /**
     * Fixed id passed with each utterance so progress callbacks can recognise it.
     */
    private const val UTTERANCE_ID = "weather:now"

    /** The weather now of the current city; empty while no city is known. */
    fun loadNow(): Observable<WeatherData> {
        val city = CityRepository.cityState.getInnerCityInfo()?.takeIf { it.isInitialized() }?.data
            ?: return Observable.empty()
        // Subscribing, and so the request, happens on the io scheduler; callers such as
        // HomeViewModel post results with postValue.
        return WeatherRepository.requestWeatherNow(city.getNameKey(), city.getNameZone(), city.getNameCity())
            .subscribeOn(Schedulers.io())
            .map { toDisplay(it) }
    }

    /** The day-by-day forecast of the current city; empty while no city is known. */
    fun loadDays(): Observable<WeatherDaysWrap> {
        val city = CityRepository.cityState.getInnerCityInfo()?.takeIf { it.isInitialized() }?.data
            ?: return Observable.empty()
        return WeatherRepository.requestWeatherDaily(city.getNameKey(), city.getNameZone(), city.getNameCity())
            .subscribeOn(Schedulers.io())
            .map { daily -> WeatherDaysWrap(daily.items.map { toDisplay(it) }) }
    }

    /** Reads [now] aloud; a call while speaking stops it instead. */
    fun speak(now: WeatherData?) {
        val manager = TTSManager.getInstance()
        val tts = manager.textToSpeech ?: return
        // Works as a toggle: while the manager reports speaking, the call clears that flag and
        // stops speech instead of starting new speech.
        if (manager.speaking) {
            manager.speaking = false
            tts.stop()
            return
        }
        if (now == null) return
        // Empty parts are dropped before joining, so the blank weatherName that toDisplay sets
        // adds no doubled separator.
        val text = listOf(
            now.weatherName, now.temperature, now.windDirection, now.windLevel.toString(), now.humidity
        ).filter { it.isNotEmpty() }.joinToString("，")
        // QUEUE_FLUSH discards anything still queued before this text.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID)
    }

    private fun toDisplay(now: WeatherNow): WeatherData {
        // 0 or below maps to -1, giving no label; the upper bounds 50, 100, 150, 200 and 300 map
        // to 0 to 4, and anything higher to 5. For example, aqi 120 maps to 2. airQualityNames
        // therefore needs at least six entries.
        val aqiIndex = when {
            now.aqi <= 0 -> -1
            now.aqi <= 50 -> 0
            now.aqi <= 100 -> 1
            now.aqi <= 150 -> 2
            now.aqi <= 200 -> 3
            now.aqi <= 300 -> 4
            else -> 5
        }
        // Wind direction takes the name at the index of the first range containing it, so an
        // earlier range wins an overlap and no match gives "". Humidity is scaled by 100 and
        // rounded: 0.634 gives "63%".
        return WeatherData(
            airQuality = if (aqiIndex < 0) "" else WeatherConstants.airQualityNames[aqiIndex],
            temperature = now.temperature.toString(),
            weatherName = "",
            windDirection = WeatherConstants.windDirectionRanges
                .indexOfFirst { now.windDirection.toFloat() in it }
                .let { if (it < 0) "" else WeatherConstants.windDirections[it] },
            windLevel = WeatherConstants.toBeaufortScale(now.windSpeed.toFloat()),
            humidity = "${Math.round(now.humidity * 100)}%",
            weatherCode = now.skycon,
        )
    }

    private fun toDisplay(item: ForecastItem): WeatherDisplayWrap = WeatherDisplayWrap().apply {
        day = item.date
        weatherCode = item.skycon
        // toInt truncates toward zero, so 12.9 shows as 12 and -3.7 as -3.
        temperatureHigh = item.temperatureMax.toInt().toString()
        temperatureLow = item.temperatureMin.toInt().toString()
    }
}
