/*
 * Supplies a new WifiDataHolder on each call, as the view model's lazy initializer.
 */
package app.cleanup.ui.point.viewmodel

import app.network.wifi.WifiDataHolder

object MenuRepositoryFactory : () -> WifiDataHolder {
    override fun invoke(): WifiDataHolder =
        WifiDataHolder()
}
