package app.base.feature.weather.data.region.repository.source

import app.base.feature.weather.data.region.model.Region
import app.lib.weather.city.data.source.model.realm.RealmWeatherPage
import app.core.weather.module.data.model.city.hot.HotCity
import app.network.api.model.ApiResponse
import com.dn.cxs.dragonking.city.data.bean.area.Province
import com.dn.cxs.dragonking.city.data.bean.area.SearchCity
import com.app.weather.core.domain.model.WeatherDaily
import com.app.weather.core.domain.model.WeatherHourly
import com.app.weather.core.domain.model.WeatherNow
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The weather server: the region of a coordinate, the weather of a region and the cities of an area.
 */
interface WeatherApi {

    /** x, y: longitude and latitude. */
    @GET("cy/region")
    suspend fun getRegion(@Query("x") x: String, @Query("y") y: String): ApiResponse<Region?>

    @GET("cy/realtime/v4")
    fun getWeatherNow(
        @Query("key") key: String,
        @Query("zone") zone: String,
        @Query("city") city: String
    ): Observable<ApiResponse<WeatherNow?>>

    @GET("cy/daily/v4")
    fun getWeatherDaily(
        @Query("key") key: String,
        @Query("zone") zone: String,
        @Query("city") city: String
    ): Observable<ApiResponse<WeatherDaily?>>

    @GET("cy/hourly/v4")
    fun getWeatherHourly(
        @Query("key") key: String,
        @Query("zone") zone: String,
        @Query("city") city: String
    ): Observable<ApiResponse<WeatherHourly?>>

    /** The cities most asked for. */
    @GET("cy/city/hot")
    suspend fun getHotCities(): ApiResponse<List<HotCity>?>

    /** The provinces, for picking a city by area. */
    @GET("cy/city/province")
    suspend fun getProvinces(): ApiResponse<List<Province>?>

    /** The cities whose name matches [key]. */
    @GET("cy/city/search")
    suspend fun searchCity(@Query("key") key: String): ApiResponse<List<SearchCity>?>

    /** The cities under the area [id]. */
    @GET("cy/city/list")
    suspend fun getCityInfo(@Query("id") id: String): ApiResponse<List<RealmWeatherPage>?>
}
