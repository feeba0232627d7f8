package app.weather.module.main.core.bean

/** The day-by-day forecast as the weather card reads it, today first. */
class DailyData(var items: List<DailyItem>? = null) {

    /** One day: its highest and lowest temperature. */
    class DailyItem(
        var highTemperature: CharSequence = "",
        var lowTemperature: CharSequence = "",
    )
}
