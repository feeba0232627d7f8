package com.weather.feature.city.data.manager

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.di.AppComponentHolder
import app.core.weather.module.data.local.CityResult
import app.core.weather.module.data.local.CityStore
import app.core.weather.module.data.model.city.added.AddedCity
import app.lib.net.core.http.result.DataResult
import com.app.weather.module.data.model.city.bean.CityInfo
import com.dn.cxs.dragonking.base.location.RxLocation
import io.reactivex.rxjava3.core.Observable

/**
 * The cities of the weather pages: the current city (kept across launches) and the city the
 * device was last located in.
 */
object CityManager {

    private const val PREFS = "weather_city"
    private const val KEY_CURRENT = "current"
    private const val KEY_ADDED = "added"
    private const val LOCATE_TIMEOUT = 10_000L

    private val prefs by lazy {
        AppComponentHolder.baseAppComponent.application()
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    /** The current city, read back from the last launch until a new one is set. */
    val currentCity: MutableLiveData<DataResult<CityInfo>> by lazy {
        val saved = prefs.getString(KEY_CURRENT, null)?.let {
            try {
                AppComponentHolder.baseAppComponent.gson().fromJson(it, CityInfo::class.java)
            } catch (e: Exception) {
                null
            }
        }
        MutableLiveData<DataResult<CityInfo>>(if (saved != null) DataResult.Success(saved) else DataResult.Loading)
    }

    /** The city the device was last located in. */
    val locationCity = MutableLiveData<DataResult<CityInfo>>()

    /** The cities the user added, read back from the last launch, in the order added. */
    val addedCities: MutableLiveData<DataResult<List<CityInfo>>> by lazy {
        val saved = prefs.getString(KEY_ADDED, null)?.let {
            try {
                AppComponentHolder.baseAppComponent.gson().fromJson(it, Array<CityInfo>::class.java)?.toList()
            } catch (e: Exception) {
                null
            }
        }
        publishAdded(saved.orEmpty())
        MutableLiveData<DataResult<List<CityInfo>>>(if (saved != null) DataResult.Success(saved) else DataResult.Loading)
    }

    /** The cities the user added, [addedCities]. */
    val cityList: MutableLiveData<DataResult<List<CityInfo>>>
        get() = addedCities

    /** Adds [city] to the user's cities (once per city id) and keeps the list for the next launch. Call on the main thread. */
    fun addCity(city: CityInfo) {
        val cities = addedCities.value?.data.orEmpty().filter { it.cityId != city.cityId } + city
        prefs.edit().putString(KEY_ADDED, AppComponentHolder.baseAppComponent.gson().toJson(cities)).apply()
        addedCities.value = DataResult.Success(cities)
        publishAdded(cities)
    }

    /** Removes [city] (by city id) from the user's cities and keeps the list. Call on the main thread. */
    fun removeCity(city: CityInfo) {
        val cities = addedCities.value?.data.orEmpty().filter { it.cityId != city.cityId }
        prefs.edit().putString(KEY_ADDED, AppComponentHolder.baseAppComponent.gson().toJson(cities)).apply()
        addedCities.value = DataResult.Success(cities)
        publishAdded(cities)
    }

    /** Makes [city] the current city and keeps it for the next launch. Call on the main thread. */
    fun setCurrentCity(city: CityInfo) {
        currentCity.value = DataResult.Success(city)
        prefs.edit().putString(KEY_CURRENT, AppComponentHolder.baseAppComponent.gson().toJson(city)).apply()
    }

    /** Takes [city] as the city the device is located in. */
    fun updateLocationCity(city: CityInfo) {
        locationCity.postValue(DataResult.Success(city))
    }

    /** The added cities' names, for the city picker to mark the hot cities already added. */
    private fun publishAdded(cities: List<CityInfo>) {
        CityStore.hotCityFlag.postValue(CityResult(cities.map { AddedCity(it.cityName) }))
    }

    /**
     * Locates the device and asks the weather server for its region: one city, or an error when
     * no position or no region could be had. The city found becomes [locationCity].
     */
    fun location(context: Context): Observable<CityInfo> {
        val rxLocation = RxLocation(context)
        return rxLocation.observeLocation(LOCATE_TIMEOUT)
            .toObservable()
            .flatMap { location ->
                if (location.provider == "none") {
                    Observable.error<CityInfo>(RxLocation.NoLocationException("no location", null))
                } else {
                    val lng = location.longitude.toString()
                    val lat = location.latitude.toString()
                    rxLocation.fetchWeather(lng, lat)
                        .toObservable()
                        .filter { it !is DataResult.Loading }
                        .take(1)
                        .map { result ->
                            val region = result.data
                            if (region == null || !region.isValid()) {
                                throw RxLocation.NoLocationException(
                                    "no region", (result as? DataResult.Error)?.error
                                )
                            }
                            CityInfo(region.getNameKey(), region.getNameCity(), region.getNameZone(), lng, lat)
                                .apply { isLocation = true }
                        }
                }
            }
            .doOnNext { locationCity.postValue(DataResult.Success(it)) }
    }

    /** Makes [city] the current city and keeps it for the next launch. Call on the main thread. */
    fun notifyCityChanged(context: Context, city: CityInfo) {
        currentCity.value = DataResult.Success(city)
        prefs.edit().putString(KEY_CURRENT, AppComponentHolder.baseAppComponent.gson().toJson(city)).apply()
    }
}
