/*
 * Checks the scene registry from outside: scene id 10 resolves to a GarbageCleaningLanding, and
 * starting it sends one intent for ScenesActivity that carries EXTRA_SCENE. An id with no scene
 * makes startScene return false. Robolectric's shadow of the application context records each
 * started activity, so both tests read nextStartedActivity instead of launching anything.
 */
package com.vellafen.sceneslib.manager.scenes

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.feature.cooling.GarbageCleaningLanding
import app.scenes.ScenesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scene registry: built-in scenes under their own ids, and starting one opens the scene host. */
@RunWith(RobolectricTestRunner::class)
class ScenesManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun junkCleanSceneStartsTheSceneHost() {
        val manager = ScenesManager.getInstance()
        assertTrue(manager.getScene(10) is GarbageCleaningLanding)

        assertTrue(manager.startScene(context, 10))
        // nextStartedActivity removes the oldest recorded intent, so a second call would return
        // the next one or null.
        val started = shadowOf(context).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component?.className)
        assertTrue(started.hasExtra(ScenesActivity.EXTRA_SCENE))
    }

    @Test
    fun unknownSceneStartsNothing() {
        assertFalse(ScenesManager.getInstance().startScene(context, 9999))
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
