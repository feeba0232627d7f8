package app.weather.minutely

import androidx.lifecycle.MutableLiveData
import app.common.state.ResultState

/**
 * Live data shared by the weather pages: minutely forecast state and weather event notices.
 */
object WeatherManager {

    val minutelyLiveData = MutableLiveData<ResultState>()

    val eventState = MutableLiveData<ResultState>()
}
