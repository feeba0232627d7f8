package app.weather.module.main.core.bean

/** The hour-by-hour forecast as the weather card reads it, the coming hour first. */
class HoursData(var items: List<HourItem>? = null) {

    /** One hour: its temperature (whole degrees) and weather name. */
    class HourItem(
        var temperature: CharSequence = "",
        var weatherName: CharSequence = "",
    )
}
