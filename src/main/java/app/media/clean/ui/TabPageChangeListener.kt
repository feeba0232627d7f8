package app.media.clean.ui

import androidx.viewpager.widget.ViewPager

/** Keeps the document page's tab bar on the page the pager shows. */
class TabPageChangeListener(private val fragment: CleanupFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.binding.tabLayout.getTabAt(position)?.select()
    }
}
