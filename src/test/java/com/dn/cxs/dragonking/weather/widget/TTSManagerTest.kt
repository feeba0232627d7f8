/*
 * Exercises TTSManager against Robolectric's shadow TextToSpeech. Each test builds an activity,
 * lets the manager initialize with it, and calls the engine's progress and init listeners
 * directly. The manager's speaking flag and status are read after each call, and the activity's
 * pause, stop and destroy steps check that the engine is stopped and then shut down. The second
 * test shows that initializing again with another activity shuts down the first engine, and that
 * destroying the first activity afterwards leaves the new engine running.
 */
package com.dn.cxs.dragonking.weather.widget

import android.app.Application
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The weather read-aloud engine: "speaking" follows the utterance, the page's stop silences it, its end shuts it down. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TTSManagerTest {

    /**
     * JUnit makes a new test-class instance for each test, so each test starts with its own
     * activity, manager and engine.
     */
    private val page = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    /**
     * The same activity is passed for both parameters; the tests below show its lifecycle drives
     * stop and shutdown.
     */
    private val manager = TTSManager().apply { initialize(page.get(), page.get()) }
    /**
     * Shadow of the engine the manager created, kept to fire its listeners and read its stopped
     * and shutdown flags.
     */
    private val engine = shadowOf(manager.textToSpeech)

    @Test
    fun speakingFollowsTheUtteranceAndThePage() {
        val heard = mutableListOf<String>()
        manager.setUtteranceListener(object : UtteranceProgressListener() {
            override fun onStart(id: String?) { heard += "start" }
            override fun onDone(id: String?) { heard += "done" }
            @Deprecated("old form") override fun onError(id: String?) { heard += "error" }
        })
        // The listener the manager installed on the engine; each call is passed on to the listener
        // set above, as heard records.
        val progress = engine.utteranceProgressListener
        progress.onStart("now"); assertTrue(manager.speaking)
        progress.onDone("now"); assertFalse(manager.speaking)
        // The two-argument onError is used, yet heard still records error, through the listener's
        // one-argument onError.
        progress.onStart("now"); progress.onError("now", TextToSpeech.ERROR_NETWORK)
        assertFalse(manager.speaking)
        progress.onStart("now")
        page.pause().stop() // the page leaves the screen while speaking
        assertFalse(manager.speaking)
        assertTrue(engine.isStopped)
        page.destroy()
        assertTrue(engine.isShutdown)
        assertEquals(listOf("start", "done", "start", "error", "start"), heard)
    }

    @Test
    fun aSecondPageKeepsItsEngineWhenTheFirstEnds() {
        val other = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        manager.initialize(other.get(), other.get())
        val second = shadowOf(manager.textToSpeech)
        // The engine made for the first page is shut down as soon as the manager initializes
        // again.
        assertTrue(engine.isShutdown)
        page.destroy()
        assertFalse(second.isShutdown)
    }

    @Test
    fun initResultSetsTheStatus() {
        assertEquals(TTSManager.TTS_STATUS.UN_INIT, manager.status)
        engine.onInitListener.onInit(TextToSpeech.ERROR)
        assertEquals(TTSManager.TTS_STATUS.FAIL, manager.status)
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(TTSManager.TTS_STATUS.INIT, manager.status)
    }
}
