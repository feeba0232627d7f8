package app.core.weather.module.data.model.city.hot

/**
 * City offered in the hot city list of the city picker.
 */
data class HotCity(
    val name: String,
)
