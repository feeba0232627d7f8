/*
 * The tests change the shared ScenesManager's scenes in place: they reset every scene's timestamp
 * and dismissed flag, then ask scene 10, a SceneLandingDialog, which scene ids it would recommend.
 * Because the manager is one instance, the timestamps and flags are saved when the test object is
 * built and written back after each test, along with the STANDARD strategy.
 */
package app.scenes.landing

import com.vellafen.sceneslib.manager.scenes.RequestStrategyType
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scenes a result page recommends: shown over 5 minutes ago, not dismissed, not excluded by the scene or the strategy. */
@RunWith(RobolectricTestRunner::class)
class SceneLandingDialogTest {

    private val manager = ScenesManager.getInstance()
    /**
     * Captured for each test instance before that test changes any scene.
     */
    private val saved = manager.allScenes.mapValues { it.value.config.timestamp to it.value.dismissed }

    @After
    fun restore() {
        saved.forEach { (id, s) -> manager.getScene(id)!!.apply { config.timestamp = s.first; dismissed = s.second } }
        manager.requestStrategyType = RequestStrategyType.STANDARD
    }

    @Test
    fun recommendsStaleScenesOutsideTheExclusions() {
        // A timestamp of 0 makes every scene look long unshown, so only the exclusions and
        // dismissal can keep one out.
        manager.allScenes.values.forEach { it.config.timestamp = 0L; it.dismissed = false }
        val junk = manager.getScene(10) as SceneLandingDialog
        val stale = junk.getStaleSceneIds()
        assertTrue(stale.containsAll(listOf(4, 26)))
        assertTrue(stale.none { it in listOf(10, 8, 17, 18, 20, 27) })   // its own, its kin, the special scenes
        // getTopSceneIds gives three ids, and every id in sceneIds is among the stale ones.
        assertTrue(junk.getTopSceneIds().size == 3 && stale.containsAll(junk.sceneIds))

        val signal = manager.getScene(26)!!
        // 290,000 ms is 4 min 50 s, under the 300,000 ms bound, so scene 26 is not yet stale.
        signal.config.timestamp = System.currentTimeMillis() - 290_000L   // shown under 5 minutes ago
        assertFalse(26 in junk.getStaleSceneIds())
        signal.config.timestamp = System.currentTimeMillis() - 300_000L
        // At 300,000 ms, plus the milliseconds since, scene 26 counts as stale again.
        assertTrue(26 in junk.getStaleSceneIds())
        signal.dismissed = true
        // A dismissed scene stays out however long ago it was shown.
        assertFalse(26 in junk.getStaleSceneIds())

        manager.requestStrategyType = RequestStrategyType.INCLUDE_ONE_KEY  // one-key speed-up (27) may be recommended
        assertTrue(27 in junk.getStaleSceneIds())
        // Scene 17 stays excluded under the one-key strategy.
        assertEquals(false, 17 in junk.getStaleSceneIds())
    }
}
