package app.lifecycle.support

import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The debug switch: off in a release start, on once a tester puts the flag file in the external cache dir. */
@RunWith(RobolectricTestRunner::class)
class ExternalCacheFlagTest {

    private val flagFile = File(RuntimeEnvironment.getApplication().externalCacheDir, ExternalCacheFlag.FLAG_FILE_NAME)

    @After
    fun removeTheFlag() {
        flagFile.delete()
    }

    @Test
    fun theFlagFileSwitchesDebugOnAndTheOutOfAppFeaturesOff() {
        // the app's start (not debuggable here) gave the switch its context and left it off
        assertFalse(ExternalCacheFlag.hasFlagFile())
        assertTrue(ThrottledSender.isFeatureEnabled())

        flagFile.writeText("")
        assertTrue(ExternalCacheFlag.hasFlagFile())
        assertFalse(ThrottledSender.isFeatureEnabled())
    }
}
