package com.vellafen.module.cyleLor

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.cleanup.ui.widget.CleanupTabView
import app.cleanup.ui.widget.SortPopupWindow
import app.model2.CleanupHeader
import app.selection.SelectionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video clean page. Its sort menus post the sort code its two lists re-sort by (1 newest, 2 oldest | 4 largest,
 *  8 smallest), as the document page's menus do. Its clean buttons are dimmed and off while nothing is ticked, as on
 *  the image and document pages. */
@RunWith(RobolectricTestRunner::class)
class VideoCleanFragmentTest {

    private val page = VideoCleanFragment().also {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()   // not laid out: its lists stay unmade
    }

    @Test
    fun theSortMenusPostTheirSortCodes() {
        val codes = mutableListOf<Int?>()
        page.viewModel.countLiveData.observeForever { codes += it }
        for (tab in 0..1) {
            val menu = CleanupTabView::class.java.getDeclaredField("popupWindow")
                .apply { isAccessible = true }.get(page.binding.tabLayout.getTabAt(tab)!!.customView) as SortPopupWindow
            menu.adapter.items.forEach { (it as CleanupHeader).data(); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals(listOf(1, 2, 4, 8), codes)
    }

    @Test
    fun theCleanButtonsAreOffWhileNothingIsTicked() {
        SelectionManager.getInstance().clearAll()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, 0.5f), listOf(page.binding.btnClean.isClickable, page.binding.btnClean.alpha))
        assertEquals(listOf(false, 0.5f), listOf(page.binding.btnQuickClean.isClickable, page.binding.btnQuickClean.alpha))
    }
}
