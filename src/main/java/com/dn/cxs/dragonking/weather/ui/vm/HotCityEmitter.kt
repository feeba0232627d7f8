/*
 * Collects hot-city results and posts them to the view model as HotCityItem entries. Each entry is
 * marked when its name is contained in the name of some city held in CityStore.hotCityFlag. Errors
 * are logged and Loading is ignored.
 */
package com.dn.cxs.dragonking.weather.ui.vm

import android.util.Log
import app.core.base.common.net.state.ResultState
import app.core.weather.module.data.local.CityStore
import app.core.weather.module.data.model.city.added.AddedCity
import app.core.weather.module.data.model.city.hot.HotCity
import app.core.weather.module.ui.city.adapter.item.HotCityItem
import app.core.weather.module.ui.city.vm.SelectCityViewModel
import kotlinx.coroutines.flow.FlowCollector

class HotCityEmitter(private val viewModel: SelectCityViewModel) :FlowCollector<ResultState> {
    override suspend fun emit(value: ResultState) {
        when (value) {
            is ResultState.Error -> {
                Log.e("====", "hotCity: ${value.error}")
            }
            is ResultState.Loading -> {}

            is ResultState.Success -> {
                (value.data as List<HotCity>).let {
                    val hotCityBind = mutableListOf<HotCityItem>()
                    // A null stored value skips this whole block, so no list is posted even when
                    // hot cities arrived.
                    CityStore.hotCityFlag.value?.run {
                        if (this.isSuccess()) {// flag hot cities whose name appears in a stored city
                            it.forEach { s ->
                                var flag = false
                                (this.data as List<AddedCity>).forEach { h ->
                                    if (h.cityName.contains(s.name)) {
                                        flag = true
                                        // This label only ends the current pass of the inner
                                        // lambda; later stored cities are still checked, but the
                                        // flag stays true.
                                        return@forEach
                                    }
                                }
                                hotCityBind.add(HotCityItem(s, flag))
                            }
                        } else {
                            // When the stored state is not a success, every hot city is shown
                            // unflagged.
                            it.forEach { s ->
                                hotCityBind.add(HotCityItem(s, false))
                            }
                        }
                        viewModel.hotCityLiveData.postValue(hotCityBind)
                    }
                }
            }
        }
    }
}
