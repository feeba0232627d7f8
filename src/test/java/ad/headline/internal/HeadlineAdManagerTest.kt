package ad.headline.internal

import ad.manager.view.AdController
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The headline SDK's start: a call without an app id leaves the start to a later call that has one. */
@RunWith(RobolectricTestRunner::class)
class HeadlineAdManagerTest {

    @Test
    fun aCallWithoutAnIdDoesNotBlockTheNextOne() {
        AdController.sharedInstance().application = ApplicationProvider.getApplicationContext<Application>()
        val manager = HeadlineAdManager()
        manager.init(null)
        assertEquals(0, manager.initState) // nothing started yet
        manager.init("5001121")
        assertTrue(TTAdSdk.isInitSuccess())
    }
}
