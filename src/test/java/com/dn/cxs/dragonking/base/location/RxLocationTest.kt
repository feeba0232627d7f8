package com.dn.cxs.dragonking.base.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Locating for the city pages: a fix from the network provider is the answer even when GPS stays silent. */
@RunWith(RobolectricTestRunner::class)
class RxLocationTest {

    @Test
    fun networkFixIsKeptWhenGpsNeverAnswers() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val located = RxLocation(context).observeLocation(1000).test()

        shadowOf(manager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 31.2; longitude = 121.5; time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idle()

        located.awaitDone(5, TimeUnit.SECONDS) // GPS gives nothing: the 1 s wait runs out
        val fix = located.values().single()
        assertEquals(LocationManager.NETWORK_PROVIDER, fix.provider)
        assertEquals(121.5, fix.longitude, 1e-9)
    }
}
