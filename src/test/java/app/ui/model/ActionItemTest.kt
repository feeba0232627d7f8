/*
 * Fills every field of an ActionItem, writes it to a Parcel, rewinds and rebuilds it through
 * CREATOR, then compares all thirteen fields as one list.
 */
package app.ui.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A feed entry put into a parcel (an intent or saved state) comes back whole. */
@RunWith(RobolectricTestRunner::class)
class ActionItemTest {

    @Test
    fun anItemComesBackFromItsParcel() {
        val item = ActionItem().apply {
            name = "n"; subtitle = "s"; title = "t"; tags = listOf("a", "b"); type = 4; key = "k"; label = "l"
            description = "d"; category = "c"; iconUrl = "i"; author = "w"; enabled = true; visible = true
        }
        // Parcel.obtain takes a parcel from the pool; recycle hands it back once it has been read.
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        // Rewinding is needed because writing leaves the position at the end; reading from there
        // would find no data.
        parcel.setDataPosition(0)
        val back = ActionItem.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // One list of all fields makes a mismatch show which field moved; reads must follow the
        // order of the writes.
        assertEquals(listOf("n", "s", "t", listOf("a", "b"), 4, "k", "l", "d", "c", "i", "w", true, true),
            listOf(back.name, back.subtitle, back.title, back.tags, back.type, back.key, back.label,
                back.description, back.category, back.iconUrl, back.author, back.enabled, back.visible))
    }
}
