/*
 * Turns RecyclerView child attach and detach events into callbacks on the layout manager's
 * pageSelectedListener, and does nothing when no listener is set.
 */
package app.wallpaper.ui.pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

class ViewPagerScrollListener(private val layoutManager: ViewPagerLayoutManager) :
    RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewDetachedFromWindow(view: View) {
        val lastScrollDx = layoutManager.lastScrollDx
        // A delta of zero counts as forward, so dx 0 or 30 gives isNext true and -30 gives false.
        if (lastScrollDx >= 0) {
            layoutManager.pageSelectedListener?.onPageSelected(true, layoutManager.getPosition(view))
        }else {
            layoutManager.pageSelectedListener?.onPageSelected(false, layoutManager.getPosition(view))
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // A child attached during a drag or fling reports nothing; only an idle recycler triggers
        // onPageIdle.
        if (layoutManager.pageSelectedListener != null && layoutManager.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            layoutManager.pageSelectedListener!!.onPageIdle()
        }
    }
}
