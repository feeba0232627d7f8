/*
 * Names each tab by position from the titles list for TabLayoutMediator.
 */
package wallpaper.view.tabs

import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout

class TabTitleBinder(private val titles: List<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Needs a title for every tab position.
        tab.text = titles[position];
    }
}
