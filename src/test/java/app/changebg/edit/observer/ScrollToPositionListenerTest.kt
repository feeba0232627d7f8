package app.changebg.edit.observer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.background.edit.BackgroundEditActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The change-background template strip: a pending target that is on screen is slid to the strip's start. */
@RunWith(RobolectricTestRunner::class)
class ScrollToPositionListenerTest {

    @Test
    fun aVisibleTargetIsSlidToTheStart() {
        val activity = Robolectric.buildActivity(BackgroundEditActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper()).apply { idle() }
        val strip = activity.binding.includedTopBar.recyclerView // the horizontal strip, on the page's layout manager
        strip.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() { // ten templates 100 px wide
            override fun getItemCount() = 10
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        fun layOut() { strip.measure(View.MeasureSpec.makeMeasureSpec(350, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)); strip.layout(0, 0, 350, 100) }
        layOut()
        strip.scrollBy(150, 0); layOut() // templates 1 (half shown) to 4 on screen
        assertEquals(1, activity.layoutManager.findFirstVisibleItemPosition())

        strip.clearOnScrollListeners(); strip.onFlingListener = null // the page's snap helper out of the way
        activity.currentIndex = 3 // on screen, 150 px from the start
        activity.isLoaded = true
        ScrollToPositionListener(activity).onScrollStateChanged(strip, RecyclerView.SCROLL_STATE_IDLE)
        looper.idleFor(Duration.ofSeconds(1)) // the slide runs
        assertEquals(3, activity.layoutManager.findFirstVisibleItemPosition())
    }
}
