package com.dn.cxs.dragonking.weather.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ui.base3.BaseViewModel
import app.lib.weather.city.data.source.model.realm.RealmWeatherPage
import app.lib.weather.city.data.source.repository.city.CityRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CityInfoViewModel : BaseViewModel() {
    val pages = MutableLiveData<List<RealmWeatherPage>>()

    /**
     * 请求数据
     */
    fun getCityInfo(id: String ) {
        // The flow is built here on the caller's thread but only starts work when collected; each
        // call launches a new collection, so repeated calls can post pages more than once.
        val flow = CityRepository.getInstance().getCityInfo(id)
        viewModelScope.launch {
           flow.collect(CityInfoFlowCollector( this@CityInfoViewModel))
        }
    }


    fun recordCity( adcode: String){
        // Runs on the IO dispatcher so the repository write stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            CityRepository.getInstance().recordCity(adcode)
        }
    }
}
