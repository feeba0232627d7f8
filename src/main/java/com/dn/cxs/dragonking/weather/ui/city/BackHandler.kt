package com.dn.cxs.dragonking.weather.ui.city

import androidx.activity.OnBackPressedCallback

/**
 * Keeps the city picker open on back while [enabled]: there is no city yet, so one must be
 * picked first.
 */
class BackHandler(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // back is swallowed: the page stays until a city is picked
    }
}
