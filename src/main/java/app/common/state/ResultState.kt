package app.common.state

/**
 * State published by the weather live data: data read back from the cache, or a bare weather
 * event notice.
 */
sealed class ResultState {

    open val data: Any?
        get() = null

    class CacheCallback(override val data: Any?) : ResultState()

    class WeatherEventState : ResultState()
}
