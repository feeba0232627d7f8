package app.core.weather.module.data.local

/**
 * Result of reading the stored cities: the data on success, or the error that stopped the read.
 */
class CityResult(
    val data: Any?,
    val error: Throwable? = null,
) {

    fun isSuccess() = error == null
}
