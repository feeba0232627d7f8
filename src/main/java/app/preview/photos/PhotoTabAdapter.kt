/*
 * Feeds ViewPager2 two photo pages, building a new fragment from a position-keyed factory each
 * time a page is requested.
 */
package app.preview.photos

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.photo.fragment.PhotoFragment
import app.photo.fragment.PhotoFragment2

class PhotoTabAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    // Fragment factories keyed by page position
    val fragmentFactories: Map<Int, () -> Fragment> = mapOf(
        0 to { PhotoFragment2() },
        1 to { PhotoFragment() }
    )

    override fun getItemCount(): Int = fragmentFactories.size

    override fun createFragment(position: Int): Fragment {
        // Only positions 0 and 1 have factories; any other position throws
        // IndexOutOfBoundsException.
        return fragmentFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

}
