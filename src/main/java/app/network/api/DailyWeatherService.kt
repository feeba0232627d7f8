package app.network.api

import app.network.api.model.wrapper.DailyData
import app.network.api.model.wrapper.WrappedResponse
import ooO0oo0.oOooo0Oo.oOooo0Oo.ooO000O.oOo0o0oo_2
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
    ): oOo0o0oo_2<WrappedResponse<DailyData>>
}
