/*
 * Checks the offsets GridSpacingItemDecoration gives the cells of a three-column grid with 12 px
 * spacing, with and without edges. offsets lays out six real cells and asks the decoration for
 * each child's rect directly, without adding the decoration to the list.
 */
package ui.folder.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridSpacingItemDecorationTest {

    private fun offsets(includeEdge: Boolean): List<Rect> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(90, 90) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 6
        }
        // An exact 300 by 600 measure fits both rows of 90 px cells, so all six cells are laid out
        // and each child's index equals its adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 600)
        val decoration = GridSpacingItemDecoration(12, includeEdge)
        return (0 until list.childCount).map { i ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(i), list, RecyclerView.State()) }
        }
    }

    @Test
    fun edgesGetTheSpacingAndTheFirstRowATopMargin() {
        val rects = offsets(includeEdge = true)
        assertEquals(6, rects.size)
        // With edges, columns 0, 1 and 2 get left 12, 8 and 4 and right 4, 8 and 12, and only row
        // 0 gets a top.
        assertEquals(Rect(12, 12, 4, 12), rects[0])
        assertEquals(Rect(8, 12, 8, 12), rects[1])
        assertEquals(Rect(4, 0, 12, 12), rects[5])
    }

    @Test
    fun withoutEdgesOnlyTheGapsBetweenItemsAreSpaced() {
        val rects = offsets(includeEdge = false)
        // Without edges the outer sides get 0, and only the rows after the first get a top.
        assertEquals(Rect(0, 0, 8, 0), rects[0])
        assertEquals(Rect(4, 12, 4, 0), rects[4])
    }
}
