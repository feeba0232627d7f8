package wallpaper.view.tabs

import app.widget.tabs.TabConfigurator
import com.google.android.material.tabs.TabLayout

class TabTitleBinder(private val titles: List<String>) : TabConfigurator {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position];
    }
}
