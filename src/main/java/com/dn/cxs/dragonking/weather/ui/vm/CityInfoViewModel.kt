/*
 * Holds the city pages of one area and derives the city list from them. getCityInfo collects a
 * repository flow whose collector posts each successful list into pages, and cityList turns every
 * page into a CityInfo carrying its id and name, with three empty strings for the rest.
 */
package com.dn.cxs.dragonking.weather.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.ui.base3.BaseViewModel
import app.lib.weather.city.data.source.model.realm.RealmWeatherPage
import com.app.weather.module.data.model.city.bean.CityInfo
import com.app.weather.core.data.repository.CityRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CityInfoViewModel : BaseViewModel() {
    val pages = MutableLiveData<List<RealmWeatherPage>>()

    /** The cities of the last area loaded, as the city list shows them. */
    val cityList: LiveData<List<CityInfo>> = pages.map { list ->
        list.map { CityInfo(it.cityId, it.cityName, "", "", "") }
    }

    /** Loads the cities of the area [cityId] into [cityList]. */
    fun loadCityList(cityId: String) = getCityInfo(cityId)

    /**
     * 请求数据
     */
    fun getCityInfo(id: String ) {
        val flow = CityRepository.getInstance().getCityInfo(id)
        viewModelScope.launch {
           // Each call launches a separate collector, and viewModelScope cancels them all when the
           // view model is cleared.
           flow.collect(CityInfoFlowCollector( this@CityInfoViewModel))
        }
    }


    fun recordCity( adcode: String){
        // Runs on the IO dispatcher, and nothing observes its result.
        viewModelScope.launch(Dispatchers.IO) {
            CityRepository.getInstance().recordCity(adcode)
        }
    }
}
