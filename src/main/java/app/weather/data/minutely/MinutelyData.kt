package app.weather.data.minutely

/**
 * Minute-by-minute precipitation forecast of one area.
 */
class MinutelyData {
    /** The forecast in words, as the weather server gives it. */
    @com.google.gson.annotations.SerializedName("description")
    var description: String = ""

    /** The forecast in words, [description]. */
    fun summary(): String = description
}
