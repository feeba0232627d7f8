/*
 * Collects province results: an Error is logged, Loading is ignored, and a Success with non-null
 * data is posted to provinceLiveData.
 */
package com.dn.cxs.dragonking.weather.ui.vm

import android.util.Log
import app.core.base.common.net.state.ResultState
import app.core.weather.module.ui.city.vm.SelectCityViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProvinceInfoEmitter(private val viewModel: SelectCityViewModel) :FlowCollector<ResultState> {
    override suspend fun emit(value: ResultState) {
        when (value) {
            is ResultState.Error -> {
                Log.e("====", "getProvinceInfo: ${value.error}")
            }
            is ResultState.Loading -> {}

            is ResultState.Success -> {
                (value.data as List<Nothing>?)?.let {
                    // postValue hands the list to the main thread, so emit may run on any
                    // dispatcher.
                    viewModel.provinceLiveData.postValue(it)
                }
            }
        }
    }
}
