package app.weather.module.main.core.bean

/**
 * The weather now as the weather-now card shows it: texts ready to display, and the weather code
 * ("CLEAR_DAY" ...) that picks the icon and background. Read as properties (the card view) or
 * through the accessor functions (the home page).
 */
class WeatherData(
    val airQuality: CharSequence = "",
    val temperature: CharSequence = "",
    val weatherName: CharSequence = "",
    val windDirection: CharSequence = "",
    val windLevel: Int = 0,
    val humidity: CharSequence = "",
    val weatherCode: String = "",
) {
    fun airQuality(): CharSequence = airQuality
    fun temperature(): CharSequence = temperature
    fun weatherName(): CharSequence = weatherName
    fun windDirection(): CharSequence = windDirection
    fun windLevel(): Int = windLevel
    fun humidity(): CharSequence = humidity
    fun excellent(): CharSequence = airQuality
    fun temp(): CharSequence = temperature
    fun wind(): CharSequence = windDirection

    override fun toString(): String =
        "WeatherData(airQuality=$airQuality, temperature=$temperature, weatherName=$weatherName, " +
            "windDirection=$windDirection, windLevel=$windLevel, humidity=$humidity, weatherCode=$weatherCode)"
}
