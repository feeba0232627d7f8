/*
 * Serves a fixed list of fragments to a view pager by index and remembers whichever fragment the
 * pager most recently made primary.
 */
package app.cleanup.appmanager.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PointPagerAdapter(
    fm: FragmentManager,
    fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fm) {
    private val fragments: List<Fragment> = fragments

    // The page last set as primary; read before any page is shown it throws.
    lateinit var currentFragment: Fragment
        private set

    override fun getItem(p0: Int): Fragment =
        fragments[p0]

    override fun getCount(): Int =
        fragments.size

    override fun setPrimaryItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        // Set before calling super, so currentFragment already holds this page when the base class
        // runs; the cast throws if the pager passes a non-Fragment object.
        currentFragment = `object` as Fragment
        super.setPrimaryItem(
            container,
            position,
            `object`
        )
    }
}
