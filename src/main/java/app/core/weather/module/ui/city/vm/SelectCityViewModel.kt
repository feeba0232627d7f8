package app.core.weather.module.ui.city.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.weather.core.data.repository.CityRepository
import com.dn.cxs.dragonking.weather.ui.vm.getProvinceInfoLaunch
import com.dn.cxs.dragonking.weather.ui.vm.hotCityLaunch
import com.dn.cxs.dragonking.weather.ui.vm.searchCityLaunch
import kotlinx.coroutines.launch
import app.core.weather.module.ui.city.adapter.item.HotCityItem

/**
 * State of the city picker: hot cities, provinces and search results.
 */
class SelectCityViewModel : ViewModel() {

    val hotCityLiveData = MutableLiveData<List<HotCityItem>>()

    val provinceLiveData = MutableLiveData<List<Any>>()

    val searchCityLiveData = MutableLiveData<List<Any>>()

    /** The search results, [searchCityLiveData]. */
    val searchLiveData: MutableLiveData<List<Any>>
        get() = searchCityLiveData

    /** Loads the hot cities into [hotCityLiveData]. */
    fun hotCity() {
        viewModelScope.launch { hotCityLaunch(CityRepository.getInstance().hotCities()) }
    }

    /** Loads the provinces into [provinceLiveData]. */
    fun getProvinceInfo() {
        viewModelScope.launch { getProvinceInfoLaunch(CityRepository.getInstance().provinces()) }
    }

    /** Searches the cities matching [key] into [searchCityLiveData]. */
    fun searchCity(key: String) {
        viewModelScope.launch { searchCityLaunch(CityRepository.getInstance().searchCity(key)) }
    }
}
