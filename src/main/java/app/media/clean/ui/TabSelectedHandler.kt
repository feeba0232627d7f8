/*
 * A tab listener that reacts only to reselection, opening the drop-down of the tab's custom
 * CleanupTabView; selecting or leaving a tab does nothing.
 */
package app.media.clean.ui

import app.cleanup.ui.widget.CleanupTabView
import com.google.android.material.tabs.TabLayout

class TabSelectedHandler : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as CleanupTabView).showDropDown()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {}
}
