package com.vellafen.openlib.ui

import android.os.Looper
import app.about.text.WelcomeDialog
import app.kv.store.MmkvStore
import app.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: the launcher asks for the privacy agreement on the first run, later runs go through the splash. */
@RunWith(RobolectricTestRunner::class)
class SimpleStartupActivityTest {

    @Test
    fun firstRunAsksForThePrivacyAgreement() {
        val activity = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val welcome = activity.supportFragmentManager.findFragmentByTag("welcome")
        assertTrue(welcome is WelcomeDialog && welcome.isAdded)
        assertTrue(!activity.isFinishing)
        // the views stand one below the other: the message above the two buttons, each readable and tappable
        with((welcome as WelcomeDialog).binding) {
            assertTrue("message above agree", messageView.bottom <= agreeButton.top)
            assertTrue("agree above disagree", agreeButton.bottom <= disagreeButton.top && agreeButton.height > 0)
        }
    }

    @Test
    fun laterRunGoesThroughTheSplashToTheMainPage() {
        MmkvStore.instance.setFirstLaunchTime(System.currentTimeMillis())
        val activity = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("welcome"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
