package com.app.weather.core.domain.model

import com.google.gson.annotations.SerializedName

/** The weather of a region right now. */
class WeatherNow {
    @SerializedName("temperature") var temperature: Double = 0.0
    @SerializedName("skycon") var skycon: String = ""
    @SerializedName("humidity") var humidity: Double = 0.0
    @SerializedName("wind_speed") var windSpeed: Double = 0.0
    @SerializedName("wind_direction") var windDirection: Double = 0.0
    @SerializedName("aqi") var aqi: Int = 0
    @SerializedName("server_time") var serverTime: Long = 0

    /** Weather without a sky condition was not filled by the server. */
    fun isValid(): Boolean = skycon.isNotEmpty()

    override fun toString(): String =
        "WeatherNow(temperature=$temperature, skycon='$skycon', humidity=$humidity, windSpeed=$windSpeed, aqi=$aqi)"
}
