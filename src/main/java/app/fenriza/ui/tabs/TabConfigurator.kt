package app.fenriza.ui.tabs

import android.widget.TextView
import com.app.photo.magiccamera.ConfigHolder
import app.lottery.resources.ViewIds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * Configures a tab in the TabLayout.
 *
 * Each tab gets a custom view inflated from the fragment's layout inflater,
 * showing the title at the same position in the list.
 *
 * @param fragment The FenriZaFragment instance.
 * @param items The tab titles.
 */
class TabConfigurator(val fragment: FenriZaFragment, val items: List<CharSequence?>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = fragment.layoutInflater.inflate(ConfigHolder.magic_camera_tab_select2, null)
        val tv_tab = view.findViewById<TextView>(ViewIds.text)!!
        view.tag = tv_tab
        tv_tab.text = items[position]
        tab.customView = view
        tab.setText(items[position])
    }
}
