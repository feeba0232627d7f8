package com.app.weather.module.feature.ui.vm

import androidx.lifecycle.MutableLiveData

/** Events of the city pages. */
object CityPageEvent {

    /** True asks the open city page to close (a city was picked). */
    val closePage = MutableLiveData<Boolean>()
}
