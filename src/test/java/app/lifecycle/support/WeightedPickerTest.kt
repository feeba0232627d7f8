/*
 * Checks WeightedPicker's summed weight, how often each item comes out over repeated picks, and
 * that an empty picker throws.
 */
package app.lifecycle.support

import android.content.res.Resources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The weighted choice behind the lock-screen host's channel pick. */
class WeightedPickerTest {

    @Test
    fun picksInProportionToWeightAndSkipsNonPositiveWeights() {
        val picker = WeightedPicker<String>()
            .addItem(WeightedPicker.WeightedItem("news"), 3)
            .addItem(WeightedPicker.WeightedItem("never"), 0)
            .addItem(WeightedPicker.WeightedItem("wallpaper"), 1)
        // The zero-weight item adds nothing to the total: 3 + 1 = 4.
        assertEquals(4, picker.totalWeight)
        val counts = (1..4000).groupingBy { picker.getValue() }.eachCount()
        assertEquals(setOf("news", "wallpaper"), counts.keys)
        val news = counts.getValue("news")
        // The expected share for news is 3/4 of 4000, which is 3000. The band of ±300 allows for
        // randomness.
        assertTrue("news picked $news of 4000", news in 2700..3300)
    }

    @Test(expected = Resources.NotFoundException::class)
    fun emptyPickerThrows() {
        WeightedPicker<String>().pickItem()
    }
}
