/*
 * Suspends until the flow completes, passing each state to a ProvinceInfoEmitter bound to this
 * view model.
 */
package com.dn.cxs.dragonking.weather.ui.vm

import kotlinx.coroutines.flow.Flow
import app.core.base.common.net.state.ResultState
import app.core.weather.module.ui.city.vm.SelectCityViewModel

suspend inline fun SelectCityViewModel.getProvinceInfoLaunch(launchFlow:Flow<ResultState>){
    launchFlow.collect(ProvinceInfoEmitter(this))
}
