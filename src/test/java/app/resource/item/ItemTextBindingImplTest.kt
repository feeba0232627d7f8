package app.resource.item

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.cleanup.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tools list's row: the title goes to the name view, the summary to the description view. */
@RunWith(RobolectricTestRunner::class)
class ItemTextBindingImplTest {

    @Test
    fun titleAndSummaryLandInTheirViews() {
        val binding = DataBindingUtil.inflate<ItemTextBinding>(
            LayoutInflater.from(ApplicationProvider.getApplicationContext()), R.layout.cleanup_item_menu_home_plus, null, false)
        assertEquals(R.id.item_name_tv, binding.titleText.id)
        assertEquals(R.id.item_desc_tv, binding.descText.id)
    }
}
