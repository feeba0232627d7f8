package app.weather.module.data.feature.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.weather.data.minutely.MinutelyData
import app.weather.minutely.WeatherManager

/** The minute-by-minute precipitation forecast as an event the weather pages can show. */
object MinutelyEvents {

    /** One state of the forecast: the forecast read, if any. */
    class MinutelyEvent(val content: MinutelyData?) {
        /** An event is worth showing when its forecast has words. */
        fun isValid(): Boolean = content != null && content.summary().isNotEmpty()
    }

    /** The latest forecast state, following [WeatherManager.minutelyLiveData]. */
    val stateLiveData: LiveData<MinutelyEvent> =
        WeatherManager.minutelyLiveData.map { state -> MinutelyEvent(state?.data as? MinutelyData) }
}
