package app.ui.binding

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.app.scenes.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The scene host's news landing page binds its included header. */
@RunWith(RobolectricTestRunner::class)
class AppBarContentBindingTest {

    @Test
    fun landingNewsLayoutBindsItsHeader() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<AppBarContentBinding>(
            LayoutInflater.from(activity), R.layout.scenes_fragment_landing_news, null, false)
        assertNotNull(binding.state)
    }
}
