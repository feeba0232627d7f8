package app.base.feature.weather.data.region.repository.source

import app.base.feature.weather.data.region.model.Region
import app.lib.net.core.http.result.DataResult
import app.net.http.session.current.CurrentSession
import app.network.api.model.ApiResponse
import app.util.codec.StringDecoder
import com.app.weather.core.domain.model.WeatherDaily
import com.app.weather.core.domain.model.WeatherHourly
import com.app.weather.core.domain.model.WeatherNow
import com.base.feature.weather.data.repository.WeatherData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import util.json.gson.GsonUtils

/**
 * Weather data from the weather server. Each answer that arrives is kept in [WeatherData], where
 * the workers and pages read the latest one.
 */
class WeatherRepository private constructor() {

    /**
     * The region of the coordinate: [DataResult.Loading] first, then the region or the error that
     * stopped the request. A region received becomes the located region.
     */
    fun getRegion(longitude: String, latitude: String): Flow<DataResult<Region>> = flow {
        emit(DataResult.Loading)
        val result = try {
            val response = api().getRegion(longitude, latitude)
            val region = response.data
            if (response.isSuccess && region != null) {
                WeatherData.locationState.update(region)
                DataResult.Success(region)
            } else {
                DataResult.Error(IllegalStateException("no region: $response"))
            }
        } catch (e: Exception) {
            DataResult.Error(e)
        }
        emit(result)
    }

    companion object {
        private val repository by lazy { WeatherRepository() }

        @JvmStatic
        fun getInstance(): WeatherRepository = repository

        private val apiLazy = lazy {
            var baseUrl = StringDecoder.decryptString(byteArrayOf(), 19)
            // Retrofit needs a base URL that ends with a slash
            if (baseUrl.isNotEmpty() && baseUrl.last() != '/') {
                baseUrl = "$baseUrl/"
            }
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(CurrentSession.createHttpClient(true, true))
                .build()
                .create(WeatherApi::class.java)
        }

        /** The server's interface; building it fails when the server address is not known. */
        internal fun api(): WeatherApi = apiLazy.value

        /** The weather now of the region; the answer is kept as the latest weather. */
        fun requestWeatherNow(nKey: String, nZone: String, nCity: String): Observable<WeatherNow> =
            Observable.defer { api().getWeatherNow(nKey, nZone, nCity) }
                .map { unwrap(it) }
                .doOnNext { WeatherData.weatherState.update(it) }

        /** The daily forecast of the region; the answer is kept as the latest forecast. */
        fun requestWeatherDaily(nKey: String, nZone: String, nCity: String): Observable<WeatherDaily> =
            Observable.defer { api().getWeatherDaily(nKey, nZone, nCity) }
                .map { unwrap(it) }
                .doOnNext { WeatherData.forecastDailyState.update(it) }

        /** The hourly forecast of the region. */
        fun requestWeatherHourly(nKey: String, nZone: String, nCity: String): Observable<WeatherHourly> =
            Observable.defer { api().getWeatherHourly(nKey, nZone, nCity) }
                .map { unwrap(it) }

        private fun <T : Any> unwrap(response: ApiResponse<T?>): T {
            val data = response.data
            if (!response.isSuccess || data == null) {
                throw IllegalStateException("weather request failed: $response")
            }
            return data
        }
    }
}
