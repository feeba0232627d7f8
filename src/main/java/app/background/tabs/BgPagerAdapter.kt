/*
 * Serves the main fragment's prepared page fragments to a ViewPager2, using the activity's
 * fragment manager and lifecycle.
 */
package app.background.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class BgPagerAdapter(val fragment: BgMainFragment, activity: FragmentActivity) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
     /**
      * The page count comes from titles, so titles and items must stay the same length.
      */
     override fun getItemCount(): Int = fragment.titles.size


    override fun createFragment(position: Int): Fragment {
        return fragment.items[position]
    }

}
