package app.core.weather.module.data.local

import androidx.lifecycle.MutableLiveData

/**
 * Holds the latest result of reading the cities the user added.
 */
object CityStore {

    val hotCityFlag = MutableLiveData<CityResult>()
}
