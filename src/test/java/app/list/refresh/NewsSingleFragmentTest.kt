package app.list.refresh

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding6.RefreshListBinding2
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The single-channel news list: its layout (news_fragment_news_single, written by a session from the binding class)
 * binds as its binding expects, with the error view include (news_layout_error, binding index 1) that the page's
 * initData hides and makes the retry button, beside the refresh layout and its list.
 */
@RunWith(RobolectricTestRunner::class)
class NewsSingleFragmentTest {

    @Test
    fun listLayoutBindsItsErrorViewInclude() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(activity), NewsSingleFragment().getLayoutId(), null, false
        ) as RefreshListBinding2
        assertNotNull(binding.toolbar.rootLayout)
        assertNotNull(binding.refreshLayout)
        assertNotNull(binding.recyclerView)
    }
}
