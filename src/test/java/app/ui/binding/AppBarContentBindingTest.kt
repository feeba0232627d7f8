/*
 * Inflates two layouts through DataBindingUtil as the binding class each one should produce, and
 * checks that the inner binding is set: state for the news landing layout, includedBinding for the
 * tools layout.
 */
package app.ui.binding

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.LandingLayoutIds
import com.app.scenes.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The scene host's news landing page and the tools page bind their included header. */
@RunWith(RobolectricTestRunner::class)
class AppBarContentBindingTest {

    /**
     * A set-up activity gives a themed context; the views are inflated with no parent and are not
     * attached.
     */
    private val inflater = LayoutInflater.from(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun landingNewsLayoutBindsItsHeader() {
        // The generic type must match the layout's generated binding, or the cast inside inflate
        // fails.
        val binding = DataBindingUtil.inflate<AppBarContentBinding>(inflater, R.layout.scenes_fragment_landing_news, null, false)
        assertNotNull(binding.state)
    }

    @Test
    fun toolsLayoutBindsItsHeader() {
        val binding = DataBindingUtil.inflate<StatefulListContainerBinding>(inflater, LandingLayoutIds.cleanupx_fragment_tools, null, false)
        assertNotNull(binding.includedBinding)
    }
}
