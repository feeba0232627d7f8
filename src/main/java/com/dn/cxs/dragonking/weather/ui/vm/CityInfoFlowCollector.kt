/*
 * Bridges a repository flow to a view model by reacting to each DataResult holding a list of city
 * pages, with no state of its own beyond the view model it writes to.
 */
package com.dn.cxs.dragonking.weather.ui.vm

import android.util.Log

import app.lib.net.core.http.result.DataResult
import app.lib.weather.city.data.source.model.realm.RealmWeatherPage

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the loaded city pages to the view model; errors are only logged. */
class CityInfoFlowCollector(private val viewModel: CityInfoViewModel) : FlowCollector<DataResult<List<RealmWeatherPage>>> {
    override suspend fun emit(value: DataResult<List<RealmWeatherPage>>) {
        when (value) {
            is DataResult.Success -> {
                // postValue allows emission from any thread, and a success whose data is null
                // posts nothing, so the last list stays shown.
                value.data?.let { viewModel.pages.postValue(it) }
            }
            is DataResult.Loading -> {
            }
            is DataResult.Error -> {
                Log.e("====", "getCityInfo: ${value.error}")
            }
        }
    }
}
