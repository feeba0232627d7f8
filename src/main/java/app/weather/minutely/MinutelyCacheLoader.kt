package app.weather.minutely

import app.common.cache.CacheManager
import app.common.state.ResultState
import app.weather.data.minutely.MinutelyData
import oo0ooOo.ooOOOoo.ooOOOoo.O00Oo000.oO0OOo00
import oo0ooOo.ooOOOoo.ooOOOoo.oOooOo0.o0Oo0o0o

class MinutelyCacheLoader(
    val adCodeAmap: String,
) : o0Oo0o0o<MinutelyData> {

    override fun accept(minutely: MinutelyData) {
        val liveData = WeatherManager.minutelyLiveData

        // The cached data is published first; the cache write below reads it back from the live
        // data.
        liveData.ooOo00oo(ResultState.CacheCallback(minutely))

        // With an empty code the cache key would have no suffix, so nothing is stored.
        if (adCodeAmap.isNotEmpty()) {
            (liveData.value as ResultState?)
                ?.data
                ?.let {
                    // The cast throws if the current state holds anything other than MinutelyData.
                    CacheManager.getInstance()
                        .put("api:weather:minutely:$adCodeAmap", it as MinutelyData)
                        .oO0OOo00 {
                            // no op
                        }
                }
        }
    }
}
