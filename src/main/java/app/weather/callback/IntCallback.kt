package app.weather.callback

/**
 * Receives a single Int value.
 */
interface IntCallback {

    fun onValue(value: Int)
}
