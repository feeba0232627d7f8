package com.dn.cxs.dragonking.weather.ui.vm

import androidx.lifecycle.MutableLiveData

/** State shared by the city picking pages. */
object LoadingRunnable {

    /** True once a city is picked: the picking page closes. */
    val finishSelect = MutableLiveData<Boolean>()
}
