/*
 * Sizes the pager from the tab list, but takes each page fragment from the host fragment's
 * itemList.
 */
package app.fenriza.ui.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class TabPagerAdapter(
    val fragment: FenriZaFragment,
    val tabs: List<*>,
    activity: Fragment
) : FragmentStateAdapter(
    activity.childFragmentManager, activity.lifecycle
) {
    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * itemList must already hold a fragment for every position below tabs.size, in tab order, or
     * get throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragment.itemList.get(position) as Fragment
    }
}
