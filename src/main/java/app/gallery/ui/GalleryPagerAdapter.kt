/*
 * Serves a fixed list of fragments with their tab titles to FragmentPagerAdapter.
 */
package app.gallery.ui

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import app.gallery.recycled.RecycledPhotosActivity

class GalleryPagerAdapter(
    activity: RecycledPhotosActivity,
    val fragments: List<Fragment>,
    val titles: List<CharSequence>,
    fm: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fm, behavior) {
    /**
     * Titles are looked up by the same position as fragments. A titles list shorter than fragments
     * throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getCount(): Int = fragments.size
}
