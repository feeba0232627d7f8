package app.widget2

import android.app.Application
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.test.core.app.ApplicationProvider
import app.cleanup.store.KvStore
import app.util.codec.StringDecoder
import cn.kfandroidqf.kztctssquare.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network speed widget: its bar shows the current traffic as a share of the highest traffic seen so far. */
@RunWith(RobolectricTestRunner::class)
class SpeedWidgetViewsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** The store outlives a test: forget the highest traffic (read and written under these keys) before and after. */
    @Before
    @After
    fun forgetHighest() {
        KvStore.instance.mmkv.removeValueForKey(StringDecoder.decryptString(byteArrayOf(), 0x71))
        KvStore.instance.mmkv.removeValueForKey(StringDecoder.decryptString(byteArrayOf(), 0x77))
    }

    private fun barFor(traffic: Long): Int {
        val views = SpeedWidgetViews.buildRemoteViews(context, traffic)!!
        val shown = views.apply(context, FrameLayout(context))
        return shown.findViewById<ProgressBar>(R.id.oaj)!!.progress
    }

    @Test
    fun barIsTheShareOfTheHighestTrafficSeen() {
        assertEquals(100, barFor(4000L)) // the first figure is the highest so far
        assertEquals(25, barFor(1000L))
        assertEquals(100, barFor(8000L)) // a new highest
        assertEquals(50, barFor(4000L))
    }
}
