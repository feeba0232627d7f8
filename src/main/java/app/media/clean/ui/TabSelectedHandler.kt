package app.media.clean.ui

import app.media.clean.widget.DropDownTabView
import com.google.android.material.tabs.TabLayout

class TabSelectedHandler : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as DropDownTabView).showDropDown()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {}
}
