package com.app.weather.module.feature.ui.vm

import androidx.lifecycle.ViewModel
import com.app.weather.module.data.model.city.bean.CityInfo
import com.weather.feature.city.data.manager.CityManager

/** What the city management page does with the user's cities. Call on the main thread. */
class CityViewModel : ViewModel() {

    /** Makes [city] the current city and closes the page. */
    fun selectCity(city: CityInfo) {
        CityManager.setCurrentCity(city)
        CityPageEvent.closePage.value = true
    }

    /** Removes [city] from the user's cities. */
    fun deleteCity(city: CityInfo) {
        CityManager.removeCity(city)
    }
}
