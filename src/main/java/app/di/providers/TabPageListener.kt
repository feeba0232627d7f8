/*
 * Keeps a ViewPager2 in step with a TabLayout by moving the pager to the selected tab's position.
 * Reselecting or unselecting a tab does nothing.
 */
package app.di.providers

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Tab页面监听器
 */
class TabPageListener(
    var viewPager: ViewPager2,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored and leaves the pager unchanged.
        tab?.let { viewPager.currentItem = it.position }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
