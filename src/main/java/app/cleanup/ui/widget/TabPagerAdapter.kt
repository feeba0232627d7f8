package app.cleanup.ui.widget

import androidx.fragment.app.Fragment
import support.fragment.pager.FragmentManager
import support.fragment.pager.FragmentStatePagerAdapter

class TabPagerAdapter(
    private val fragments: List<Fragment>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, 1) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
