/*
 * Suspends the caller until awaitPopup on the receiver returns.
 */
package com.tz.gg.zz.popup.ui

import app.landing.style.base.support.timeout.LandingStyleSupport

suspend fun LandingStyleSupport.runPopupScenes() {
    awaitPopup()
}
