package com.vellafen.openlib.ui

import android.os.Looper
import app.about.text.WelcomeDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: the launcher asks for the privacy agreement on the first run. */
@RunWith(RobolectricTestRunner::class)
class SimpleStartupActivityTest {

    @Test
    fun firstRunAsksForThePrivacyAgreement() {
        val activity = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val welcome = activity.supportFragmentManager.findFragmentByTag("welcome")
        assertTrue(welcome is WelcomeDialog && welcome.isAdded)
        assertTrue(!activity.isFinishing)
    }
}
