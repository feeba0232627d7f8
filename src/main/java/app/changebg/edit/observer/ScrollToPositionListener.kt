/*
 * Keeps the activity's horizontal list and its category tabs in step through fields shared with
 * the activity. When scrolling settles and isLoaded is set, it brings item currentIndex into view,
 * taking a second pass if the item was off screen; while scrolling with hasChanged set, it selects
 * the tab whose category range spans the last visible item.
 */
package app.changebg.edit.observer

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.callback.AppConfig
import app.util.codec.ByteStringDecoder
import app.background.edit.BackgroundEditActivity

class ScrollToPositionListener(private val activity: BackgroundEditActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        activity.apply {
            if (isLoaded) {
                // Clearing the flag first means each request runs once, unless re-armed below.
                isLoaded = false
                val manager = layoutManager
                val targetIndex = currentIndex
                val firstVisiblePosition = manager.findFirstVisibleItemPosition()
                val lastVisiblePosition = manager.findLastVisibleItemPosition()
                if (targetIndex <= firstVisiblePosition) {
                    // 向前滚动
                    recyclerView.scrollToPosition(targetIndex)
                } else if (targetIndex <= lastVisiblePosition) {
                    // 向后滚动
                    val targetView: View = recyclerView.getChildAt(targetIndex - firstVisiblePosition)
                    // Child views are indexed from the first visible item, so target 7 with first
                    // visible 5 is child 2; scrolling by its left offset moves it to the start.
                    recyclerView.smoothScrollBy(targetView.left, 0)
                } else {
                    // 向后滚动
                    recyclerView.scrollToPosition(targetIndex)
                    // 滚动停止后再次定位到目标位置
                    activity.currentIndex = targetIndex
                    // Re-arming lets the next settled scroll, with the target now visible, align
                    // it precisely.
                    activity.isLoaded = true
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        activity.apply {
            if (hasChanged) {
                val lastVisiblePosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // Matches ranges that strictly contain the last visible position: (3, 10) matches
                // 6, not 3 or 10; the key is the tab index.
                categoryItems.filterValues { (startPos, endPos) ->
                    startPos < lastVisiblePosition && endPos > lastVisiblePosition
                }.forEach { (key, _) ->
                    AppConfig.getConfig().log(ByteStringDecoder.decode(byteArrayOf(), 49) + key)
                    binding.includedTopBar.tabLayout.setScrollPosition(key, 0f, true, true)
                }
            }
        }
    }
}
