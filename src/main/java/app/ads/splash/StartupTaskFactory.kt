/*
 * Hands out a new AdsManager.Listener on each create call.
 */
package app.ads.splash

object StartupTaskFactory {
    fun create(): AdsManager.Listener {
        return AdsManager.Listener()
    }


}
