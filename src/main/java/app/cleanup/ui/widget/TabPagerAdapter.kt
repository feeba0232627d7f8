/*
 * Serves a fixed list of fragments to a ViewPager by index. The behavior value 1 tells
 * FragmentStatePagerAdapter to resume only the current fragment.
 */
package app.cleanup.ui.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabPagerAdapter(
    private val fragments: List<Fragment>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, 1) {

    override fun getItem(position: Int): Fragment {
        // Returns the same instance each time; positions outside the list throw.
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
