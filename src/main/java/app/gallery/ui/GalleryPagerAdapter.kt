package app.gallery.ui

import O000OOO0.o00o0ooo.oO0000oO.o0oo0OOO
import O000OOO0.o00o0ooo.oO0000oO.ooOO0o0o
import androidx.fragment.app.Fragment
import app.gallery.recycled.RecycledPhotosActivity

class GalleryPagerAdapter(
    activity: RecycledPhotosActivity,
    val fragments: ArrayList<Fragment>,
    val titles: List<CharSequence>,
    fm: o0oo0OOO,
    behavior: Int
) : ooOO0o0o(fm, behavior) {
    override fun oo0OOoOo(position: Int): CharSequence = titles[position]
    override fun ooO0oO0O(position: Int): Fragment = fragments[position]
    override fun ooOOoO00(): Int = fragments.size
}
