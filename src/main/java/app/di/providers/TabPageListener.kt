package app.di.providers

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Tab页面监听器
 */
class TabPageListener(
    var viewPager: ViewPager2,
) : TabLayout.oO0000oO {

    override fun ooO000O(tab: TabLayout.oo0OOoOo_2?) {
        tab?.let { viewPager.currentItem = it.oO0000oO }
    }

    override fun oOooo0Oo(tab: TabLayout.oo0OOoOo_2?) {
    }

    override fun oo0O0oOo(tab: TabLayout.oo0OOoOo_2?) {
    }
}
