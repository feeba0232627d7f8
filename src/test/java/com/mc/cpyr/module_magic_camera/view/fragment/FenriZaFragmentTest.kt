package com.mc.cpyr.module_magic_camera.view.fragment

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The magic camera home lists its four effects, also after its view is made again (back from the back stack). */
@RunWith(RobolectricTestRunner::class)
class FenriZaFragmentTest {

    @Test
    fun aRemadeViewListsTheFourEffectsOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = FenriZaFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
        assertEquals(4, page.faceAdapter.data.size)
    }
}
