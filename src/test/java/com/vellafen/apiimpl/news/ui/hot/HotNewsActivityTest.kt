package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Looper
import app.hot.input.listeners.HotNewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Hot search: the hot list page shows its list fragment, and its bindings (with an included header) settle. */
@RunWith(RobolectricTestRunner::class)
class HotNewsActivityTest {

    @Test
    fun hotListPageShowsItsFragment() {
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single()
        assertTrue(fragment is HotNewsFragment && fragment.isResumed)
        assertNotNull(fragment.view)
    }

    @Test
    fun aNewIntentOpensItsOwnHotWord() {
        // the page's extra and argument keys are hidden strings: under the host they are all empty
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java, Intent().putExtra("", "first")).setup()
        controller.newIntent(Intent().putExtra("", "second"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("second", controller.get().supportFragmentManager.fragments.last().requireArguments().getString(""))
    }
}
