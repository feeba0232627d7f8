package app.core.weather.module.ui.city.adapter.item

import app.core.weather.module.data.model.city.hot.HotCity

/**
 * Hot city shown in the picker, with whether the user has already added it.
 */
data class HotCityItem(
    val city: HotCity,
    val added: Boolean,
)
