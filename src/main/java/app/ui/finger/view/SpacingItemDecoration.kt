/*
 * Adds gaps to items of a two-column staggered grid in a RecyclerView: each item gets half the gap
 * on its inner side and a full gap below it.
 */
package app.ui.finger.view

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

internal class SpacingItemDecoration(private var spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast throws ClassCastException for any other layout manager's params.
        val mLayoutParams: StaggeredGridLayoutManager.LayoutParams =
            view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = mLayoutParams.spanIndex
        // Spacing is given in dp; even spans pad on the right, odd spans on the left.
        val spacingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
        // With spacing 8 at density 2.0, spacingPx is 16. Span 0 gets right 8 and span 1 gets left
        // 8, for a 16 px gap between the columns. An odd spacingPx loses 1 px to the integer
        // halving.
        if (spanIndex % 2 == 0) {
            outRect.left = 0
            outRect.right = spacingPx / 2
        } else {
            outRect.left = spacingPx / 2
            outRect.right = 0
        }
        outRect.bottom = spacingPx
    }
}
