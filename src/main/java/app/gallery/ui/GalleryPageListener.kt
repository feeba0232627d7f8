/*
 * On each page selection, stores the position on the host, then runs a new MediaInfoLoader for it.
 */
package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import fxh.n.e.PreviewActivity

class GalleryPageListener(
    val host: PreviewActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        host.currentPosition = position
        MediaInfoLoader(host).load()
    }
}
