/*
 * Puts a RecyclerView with ViewPagerLayoutManager and three pages of 100 by 100 into an activity,
 * with the list itself 100 by 100, so one page fills the view. The pageSelectedListener records
 * "isNext position" for each selection and "idle" for onPageIdle; onPageChanged is ignored. Layout
 * and scroll run by hand so each step's reports are recorded before the asserts.
 */
package app.wallpaper.ui.pager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The wallpaper pager's page reports: a page leaving on a forward scroll is "next", on a backward one it is not;
 *  pages attached while the pager is idle report idle. */
@RunWith(RobolectricTestRunner::class)
class ViewPagerScrollListenerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val pager = ViewPagerLayoutManager(activity)
    private val reports = mutableListOf<String>()
    private val list = RecyclerView(activity).apply {
        // The listener is set before the layout manager and adapter are attached, so reports from
        // the very first layout are recorded too.
        pager.pageSelectedListener = object : PageChangeListener {
            override fun onPageSelected(isNext: Boolean, position: Int) { reports += "$isNext $position" }
            override fun onPageChanged(index: Int, isLast: Boolean) {}
            override fun onPageIdle() { reports += "idle" }
        }
        layoutManager = pager
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            // Fixed 100 by 100 params make each item exactly one page.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
    }

    /**
     * Measures and lays out at once instead of waiting for a frame, so a scroll's effect is
     * applied before the reports are read.
     */
    private fun layOut() {
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 100)
    }

    @Test
    fun aPageLeavingBackwardIsReportedOnceAsNotNext() {
        activity.setContentView(list, ViewGroup.LayoutParams(100, 100))
        layOut()
        // Scrolling 100 pixels moves exactly one page height forward.
        list.scrollBy(0, 100); layOut() // page 0 leaves forward
        // Only the last non-idle report is checked, since the first layout may report as well.
        assertEquals("true 0", reports.last { it != "idle" })
        // Cleared so the backward step is judged on its own reports.
        reports.clear()
        list.scrollBy(0, -100); layOut() // page 1 leaves backward
        // Runs any posted callbacks first, so a single "false 1" shows the page was reported once.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("false 1"), reports.filter { it != "idle" })
    }

    @Test
    fun thePagesLaidOutWhileIdleReportIdle() {
        activity.setContentView(list, ViewGroup.LayoutParams(100, 100))
        layOut()
        // No scroll or fling has happened, so the list is idle while its pages are attached.
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.scrollState)
        assertTrue(reports.toString(), reports.contains("idle"))
    }
}
