package app.network.api

import com.app.weather.core.domain.model.WeatherDaily as DailyData
import app.network.api.model.wrapper.WrappedResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * @description 每日天气预报
 */
interface DailyWeatherService {

    /**
     * x,y 经纬度
     */
    @GET("cy/daily/v4")
    fun getDailyWeather(
        @Query("x") x: String,
        @Query("y") y: String
    ): Observable<WrappedResponse<DailyData>>
}
