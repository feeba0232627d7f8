package com.app.weather.core.domain.model

import com.google.gson.annotations.SerializedName

/** One step of a forecast: a day of the daily forecast or an hour of the hourly one. */
class ForecastItem {
    @SerializedName("date") var date: String = ""
    @SerializedName("skycon") var skycon: String = ""
    @SerializedName("max") var temperatureMax: Double = 0.0
    @SerializedName("min") var temperatureMin: Double = 0.0

    override fun toString(): String = "ForecastItem(date='$date', skycon='$skycon', max=$temperatureMax, min=$temperatureMin)"
}

/** The day-by-day forecast of a region. */
class WeatherDaily {
    @SerializedName("items") var items: List<ForecastItem> = emptyList()

    /** A forecast is usable once it has at least one day. */
    fun isValid(): Boolean = items.isNotEmpty()

    override fun toString(): String = "WeatherDaily(items=$items)"
}

/** The hour-by-hour forecast of a region. */
class WeatherHourly {
    @SerializedName("items") var items: List<ForecastItem> = emptyList()

    fun isValid(): Boolean = items.isNotEmpty()

    override fun toString(): String = "WeatherHourly(items=$items)"
}
