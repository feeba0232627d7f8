package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import home.gallery.fragment.GalleryFragment

class GalleryPageListener(
    val host: GalleryFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        host.currentPosition = position
        GalleryFragment.launchCoroutine(host)
    }
}
