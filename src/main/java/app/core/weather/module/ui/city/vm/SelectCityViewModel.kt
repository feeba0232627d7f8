package app.core.weather.module.ui.city.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.weather.module.ui.city.adapter.item.HotCityItem

/**
 * State of the city picker: hot cities, provinces and search results.
 */
class SelectCityViewModel : ViewModel() {

    val hotCityLiveData = MutableLiveData<List<HotCityItem>>()

    val provinceLiveData = MutableLiveData<List<Any>>()

    val searchCityLiveData = MutableLiveData<List<Any>>()
}
