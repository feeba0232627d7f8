package com.app.weather.module.feature.ui.city.binder

import com.app.weather.module.data.model.city.bean.CityInfo

/** The head row of the city management lists: the current [city]. */
data class CityHeaderItem(val city: CityInfo)
