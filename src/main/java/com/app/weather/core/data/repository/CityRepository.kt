package com.app.weather.core.data.repository

import android.content.Context
import app.base.di.AppComponentHolder
import app.base.feature.weather.data.region.model.Region
import app.base.feature.weather.data.region.repository.source.WeatherRepository
import app.core.base.common.net.state.ResultState
import app.lib.net.core.http.result.DataResult
import app.lib.weather.city.data.source.model.realm.RealmWeatherPage
import com.base.feature.weather.data.repository.DataState
import com.base.feature.weather.data.repository.WeatherData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The cities of the weather pages: the current (located) city, the cities of an area from the
 * weather server, and the cities the user picked.
 */
class CityRepository private constructor() {

    /** The cities under the area [id]: [DataResult.Loading] first, then the list or the error. */
    fun getCityInfo(id: String): Flow<DataResult<List<RealmWeatherPage>>> = flow {
        emit(DataResult.Loading)
        val result = try {
            val response = WeatherRepository.api().getCityInfo(id)
            if (response.isSuccess) {
                DataResult.Success(response.data ?: emptyList<RealmWeatherPage>())
            } else {
                DataResult.Error(IllegalStateException("no cities: $response"))
            }
        } catch (e: Exception) {
            DataResult.Error(e)
        }
        emit(result)
    }

    /** The hot cities of the city picker: [ResultState.Loading], then the list or the error. */
    fun hotCities(): Flow<ResultState> = request { WeatherRepository.api().getHotCities().let { it.isSuccess to it.data } }

    /** The provinces of the city picker: [ResultState.Loading], then the list or the error. */
    fun provinces(): Flow<ResultState> = request { WeatherRepository.api().getProvinces().let { it.isSuccess to it.data } }

    /** The cities matching [key]: [ResultState.Loading], then the list or the error. */
    fun searchCity(key: String): Flow<ResultState> =
        request { WeatherRepository.api().searchCity(key).let { it.isSuccess to it.data } }

    private fun request(call: suspend () -> Pair<Boolean, List<Any>?>): Flow<ResultState> = flow {
        emit(ResultState.Loading)
        val result = try {
            val (success, data) = call()
            if (success) ResultState.Success(data ?: emptyList<Any>())
            else ResultState.Error(IllegalStateException("request failed"))
        } catch (e: Exception) {
            ResultState.Error(e)
        }
        emit(result)
    }

    /** Records [adcode] among the cities the user picked, most recent last. */
    fun recordCity(adcode: String) {
        val prefs = AppComponentHolder.baseAppComponent.application()
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val recorded = prefs.getString(KEY_RECORDED, "").orEmpty()
            .split(',').filter { it.isNotEmpty() && it != adcode } + adcode
        prefs.edit().putString(KEY_RECORDED, recorded.joinToString(",")).apply()
    }

    /** The current city: the region last located. */
    class CityState {
        fun getInnerCityInfo(): DataState<Region>? = WeatherData.locationState
    }

    companion object {
        private const val PREFS = "weather_city"
        private const val KEY_RECORDED = "recorded"

        private val repository by lazy { CityRepository() }

        @JvmStatic
        fun getInstance(): CityRepository = repository

        val cityState = CityState()
    }
}
