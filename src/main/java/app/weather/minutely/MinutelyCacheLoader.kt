/*
 * Delivers minutely forecast data to the shared minutely live data as a cache result, then writes
 * that data to the cache under a key built from the area code.
 */
package app.weather.minutely

import app.common.cache.CacheManager
import app.common.state.ResultState
import app.weather.data.minutely.MinutelyData
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.functions.Consumer

class MinutelyCacheLoader(
    val adCodeAmap: String,
) : Consumer<MinutelyData> {

    override fun accept(minutely: MinutelyData) {
        val liveData = WeatherManager.minutelyLiveData

        // setValue updates synchronously, so the value read below is the one just set.
        liveData.setValue(ResultState.CacheCallback(minutely))

        // An empty area code skips caching and only publishes the data.
        if (adCodeAmap.isNotEmpty()) {
            (liveData.value as ResultState?)
                ?.data
                ?.let {
                    // Key is "api:weather:minutely:" plus the code; the completion handler ignores
                    // the outcome.
                    CacheManager.getInstance()
                        .put("api:weather:minutely:$adCodeAmap", it as MinutelyData)
                        .subscribeBy {
                            // no op
                        }
                }
        }
    }
}
