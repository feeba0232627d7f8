package com.app.weather.core.domain.model

/** The weather of one update: now, the daily and the hourly forecast, fetched together. */
data class WeatherBundle(
    val now: WeatherNow,
    val daily: WeatherDaily,
    val hourly: WeatherHourly,
)
