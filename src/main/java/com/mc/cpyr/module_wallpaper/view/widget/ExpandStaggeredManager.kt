/*
 * A staggered grid layout manager whose vertical scroll override only delegates to the base class,
 * so it scrolls exactly like StaggeredGridLayoutManager.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ExpandStaggeredManager(context: Context?, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    StaggeredGridLayoutManager(context, set, defStyleAttr, defStyleRes) {
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Returns the distance the base class actually scrolled, which can be less than dy at the
        // content edge.
        return super.scrollVerticallyBy(dy, recycler, state)
    }


}
