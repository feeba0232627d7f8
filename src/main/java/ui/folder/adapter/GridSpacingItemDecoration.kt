/*
 * Sets each child's offsets in a grid so that the gaps between columns come out equal, with or
 * without gaps at the outer edges.
 */
package ui.folder.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private var spacing: Int, private var includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    private val dividerPaint: Paint = Paint().apply {
        color = Color.WHITE
        alpha = 153 // 60% 透明度
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no layout manager set, the method returns and the offsets stay as passed in.
        val layoutManager = parent.layoutManager as GridLayoutManager? ?: return

        val spanCount = layoutManager.spanCount
        val position = parent.getChildLayoutPosition(view) //获取View 的位置

        // The column comes from position modulo span count, which assumes each item spans a single
        // column.
        val column = position % spanCount

        if (includeEdge) {
            // 计算每个 item 的左、右、下边的间距
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // 如果是第一行，设置上边距
            if (position < spanCount) {
                outRect.top = spacing
            }
            // 所有 item 的下边设置间距
            outRect.bottom = spacing
        } else {
            // 计算每个 item 的间距
            outRect.left = column * spacing / spanCount
            // With spacing 30 and 3 spans, left is 0, 10, 20 and right is 20, 10, 0, giving inner
            // gaps of 30 and no outer edge.
            outRect.right = spacing - (column + 1) * spacing / spanCount

            // Only rows after the first get a top gap, so the grid's top edge stays flush.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
