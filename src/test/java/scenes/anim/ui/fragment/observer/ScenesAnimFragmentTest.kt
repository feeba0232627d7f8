package scenes.anim.ui.fragment.observer

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.TaskLottieBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The scene host's animation page (the first page every scene shows): its layout, written by a session from the
 * binding class, binds as TaskLottieBinding with the header include and the tip include (index 2,
 * scenes_common_include_watch_tip) whose primary text the page sets first.
 */
@RunWith(RobolectricTestRunner::class)
class ScenesAnimFragmentTest {

    @Test
    fun animationPageLayoutBindsItsTipInclude() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), ScenesAnimFragment().getLayoutId(), null, false
        )
        assertTrue(binding is TaskLottieBinding)
        val page = binding as TaskLottieBinding
        assertNotNull(page.includedHeader)
        assertNotNull(page.includedBinding.primaryText)
    }
}
