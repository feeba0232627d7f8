package app.core.weather.module.data.model.city.added

/**
 * City the user has added to the city list.
 */
data class AddedCity(
    val cityName: String,
)
