package app.ad.manager.host

/**
 * Handle to a loaded ad that its owner (a list item, a route) keeps in order to close it.
 */
interface AdEventListener {

    /** Closes the ad and releases its view. */
    fun close()

    /** Shows the loaded ad again in [host] (a list row bound anew), its view built by [creator]. */
    fun onAdAttach(host: AdHost, creator: ad.view.ViewCreator)
}
