package app.media.clean.ui

import app.media.clean.widget.DropDownTabView
import com.google.android.material.tabs.TabLayout

class TabSelectedHandler : TabLayout.oO0000oO {
    override fun oOooo0Oo(tab: TabLayout.oo0OOoOo_2?) {
        (tab?.ooOOoO00 as DropDownTabView).showDropDown()
    }

    override fun oo0O0oOo(tab: TabLayout.oo0OOoOo_2?) {}

    override fun ooO000O(tab: TabLayout.oo0OOoOo_2?) {}
}
