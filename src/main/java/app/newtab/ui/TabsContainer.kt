/*
 * Describes a tab host: its ViewPager, TabLayout and tab list, replacing one tab slot, and
 * refreshing.
 */
package app.newtab.ui

import androidx.viewpager.widget.ViewPager
import app.tabs.base.BaseTab
import com.google.android.material.tabs.TabLayout

interface TabsContainer {


    fun getViewPager(): ViewPager


    fun setItem(index: Int, tab: BaseTab)


    fun getTabLayout(): TabLayout


    fun getItems(): List<BaseTab>


    fun refresh()
}
