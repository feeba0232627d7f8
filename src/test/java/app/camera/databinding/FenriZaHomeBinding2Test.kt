package app.camera.databinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.camera.module.magic.ConfigHolder
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The magic camera's home page binds its two included parts (the scrolling header and the red-packet timer). */
@RunWith(RobolectricTestRunner::class)
class FenriZaHomeBinding2Test {

    @Test
    fun theIncludedPartsAreBound() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<FenriZaHomeBinding2>(
            LayoutInflater.from(activity), ConfigHolder.magic_fragment_main, null, false)
        assertNotNull(binding.contentBinding)
        assertNotNull(binding.mViewModel)
    }
}
