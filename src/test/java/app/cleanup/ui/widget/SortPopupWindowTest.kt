/*
 * Shows a SortPopupWindow under an anchor view with three CleanupHeader options, of which only
 * "newest" starts chosen, then taps the third row. Each option's action records its name in ran.
 * The checks cover which action ran, the expanded flags, the menu's sortLabel and that the popup
 * closed.
 */
package app.cleanup.ui.widget

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.module.R
import app.model2.CleanupHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A clean page's sort menu: a tap on an option makes it the one chosen (the others not), runs it and closes the menu. */
@RunWith(RobolectricTestRunner::class)
class SortPopupWindowTest {

    @Test
    fun aTappedOptionIsChosenRunAndTheMenuCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = View(activity).also { activity.setContentView(it) }
        val ran = mutableListOf<String>()
        val options = listOf("newest", "oldest", "largest").map { name -> CleanupHeader(name, name == "newest") { ran += name } }
        val menu = SortPopupWindow(activity).apply { adapter.items = options }
        menu.showAsDropDown(anchor)

        val list = menu.contentView.findViewById<RecyclerView>(R.id.recycle_view)!!
        // The list is measured and laid out by hand at 400 by 800 pixels so that its view holders
        // exist for findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        assertEquals(listOf("largest"), ran)
        // expanded serves as the chosen flag, so "newest" is expected to lose it once "largest" is
        // tapped.
        assertEquals(listOf(false, false, true), options.map { it.expanded })
        assertEquals("largest", menu.sortLabel)
        assertFalse(menu.isShowing)
    }
}
