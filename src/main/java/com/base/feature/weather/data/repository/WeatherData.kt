package com.base.feature.weather.data.repository

import app.base.feature.weather.data.region.model.Region
import com.app.weather.core.domain.model.WeatherDaily
import com.app.weather.core.domain.model.WeatherNow

/**
 * The latest weather data the repository has received: the located region, the weather now and
 * the daily forecast. Each state is empty until its first answer arrives.
 */
object WeatherData {
    val locationState = DataState<Region>()
    val weatherState = DataState<WeatherNow>()
    val forecastDailyState = DataState<WeatherDaily>()
}

/** The last value received for one kind of data. */
class DataState<T : Any> {
    @Volatile
    var dataPrimary: T? = null
        private set

    /** Keeps [data] as the latest value. */
    fun update(data: T) {
        dataPrimary = data
    }

    /** Whether any value has been received. */
    fun isInitialized(): Boolean = dataPrimary != null

    /** The latest value, for callers that read it as the state's data. */
    val data: T?
        get() = dataPrimary
}
