/*
 * On each event received, posts a new weather-event state to the shared event state, ignoring the
 * event's contents.
 */
package app.weather.minutely

import app.common.state.ResultState
import oo0ooOo.ooOOOoo.ooOOOoo.oO0o0o0o.oOO0o0OO
import io.reactivex.rxjava3.functions.Consumer

object WeatherEventConsumer : Consumer<oOO0o0OO> {

    override fun accept(data: oOO0o0OO) {
        WeatherManager.eventState.postValue(ResultState.WeatherEventState())
    }
}
