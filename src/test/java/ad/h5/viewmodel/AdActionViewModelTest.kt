package ad.h5.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.holder.StoreHolder
import app.model3.ItemInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The play menu: tapping an item with a badge (a count or a detail text) clears it, keeps the list and marks the
 *  row to redraw; an item without a badge changes nothing. (Type 9 has no action of its own.) */
@RunWith(RobolectricTestRunner::class)
class AdActionViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aBadgedItemIsClearedAndTheListKept() {
        val holder = StoreHolder()
        val badged = ItemInfo(9, "wheel", code = "new", version = 3)
        val model = AdActionViewModel(holder).apply { adItems = listOf(ItemInfo(9, "card"), badged) }
        model.dispatchAction(context, 1, badged)
        assertEquals(listOf("" to 0), listOf(badged.code to badged.version))
        assertEquals(1, model.positionData.value)
        assertEquals(listOf("card" to 0, "wheel" to 0), holder.store.load()!!.items.map { it.title to it.version })
    }

    @Test
    fun anItemWithoutABadgeChangesNothing() {
        val model = AdActionViewModel(StoreHolder()).apply { adItems = listOf(ItemInfo(9, "card")) }
        model.dispatchAction(context, 0, model.adItems!![0])
        assertNull(model.positionData.value)
    }
}
