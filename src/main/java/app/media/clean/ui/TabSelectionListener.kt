package app.media.clean.ui

import app.cleanup.ui.widget.CleanupTabView
import com.google.android.material.tabs.TabLayout

class TabSelectionListener : TabLayout.OnTabSelectedListener {

    /** Called when a tab is selected; opens the drop-down of its custom view  */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        (customView as CleanupTabView).showDropDown()
    }

    /** Called when a tab is unselected  */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    /** Called when an already selected tab is selected again  */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
