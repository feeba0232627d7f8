package app.ad.manager.host

/**
 * Handle to a loaded ad that its owner (a list item, a route) keeps in order to close it.
 */
interface AdEventListener {

    /** Closes the ad and releases its view. */
    fun close()
}
