/*
 * Sets the recycled-photos activity's tabType whenever a page is selected. Page 0 gets one string,
 * and every other page index gets a second one, so pages above 0 all map to the same tab. The
 * scroll callbacks do nothing.
 */
package app.gallery.ui

import O000OOO0.oo0O0O.oOooo0Oo
import androidx.viewpager.widget.ViewPager
import app.gallery.recycled.RecycledPhotosActivity
import app.util.codec.StringDecoder

class PageChangeListener(
    private val owner: RecycledPhotosActivity,
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    override fun onPageSelected(position: Int) {
        owner.tabType =
            if (position == 0) {
                oOooo0Oo.ooOo0o00(byteArrayOf(), 162)
            } else {
                StringDecoder.decode(byteArrayOf(), 167)
            }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
