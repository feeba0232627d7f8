/*
 * Names each tab from the main fragment's titles list at the same position, for use by a
 * TabLayoutMediator.
 */
package app.background.tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabTitleConfigurator(val fragment: BgMainFragment) : TabLayoutMediator.TabConfigurationStrategy {
     override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // 配置特定位置的选项卡标题
        tab.setText(fragment.titles[position])
    }
}
