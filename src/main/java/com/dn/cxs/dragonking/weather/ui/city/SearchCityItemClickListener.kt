package com.dn.cxs.dragonking.weather.ui.city

import com.app.weather.module.data.model.city.bean.CityInfo
import com.dn.cxs.dragonking.city.data.bean.area.SearchCity
import com.dn.cxs.dragonking.weather.ui.vm.LoadingRunnable
import com.weather.feature.city.data.manager.CityManager

/** A found city tapped: it is added to the user's cities, made current, and the picker closes. */
class SearchCityItemClickListener(private val fragment: SelectCityFragment) : (SearchCity) -> Unit {
    override fun invoke(city: SearchCity) {
        if (!fragment.isAdded) return
        val picked = CityInfo(city.id, city.name, city.district, "", "")
        LoadingRunnable.finishSelect.postValue(true)
        CityManager.addCity(picked)
        CityManager.setCurrentCity(picked)
    }
}
