package com.tz.gg.zz.popup.ui

import app.landing.style.base.support.timeout.LandingStyleSupport

/** Runs the popup's steps one after another and waits for the chain to end; true when every step ran. */
suspend fun LandingStyleSupport.awaitPopup(): Boolean = run()
