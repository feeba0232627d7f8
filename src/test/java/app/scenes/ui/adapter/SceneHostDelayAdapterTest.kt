/*
 * RankedItem rows are sorted with their own ordering, bound one by one through
 * HeaderEnvelopeFragment's adapter, and their data-bound AdItem views are read back. Each measured
 * delay is shown as text and coloured by band, the unreachable item (delay -1) sorts last and is
 * shown in red, and refCount carries the row's state: 2 for measured, 1 for still testing.
 */
package app.scenes.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import app.cache.request.RankedItem
import app.landing.scenes.HeaderEnvelopeFragment
import app.ui.Colors
import app.ui.binding.AdItem
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The red-packet test's result rows: fastest first, unreachable last; each measured delay in its colour band. */
@RunWith(RobolectricTestRunner::class)
class SceneHostDelayAdapterTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * state defaults to 2, the measured state; 1 marks a row still being tested, as the last check
     * shows.
     */
    private fun item(name: String, delay: Int, state: Int = 2) = RankedItem(0, name, "", delay).apply { refCount = state }
    private fun color(id: Int) = ResourcesCompat.getColor(activity.resources, id, null)

    @Test
    fun sortsByDelayAndColoursEachBand() {
        val items = listOf(item("qq", 120), item("wx", -1), item("zfb", 30), item("dy", 31), item("ks", 600), item("tb", 201))
            .sorted()                                      // as the result header orders them
        // Ascending delay, with -1 placed after 600, so an unreachable item is never ranked
        // fastest.
        assertEquals(listOf("zfb", "dy", "qq", "tb", "ks", "wx"), items.map { it.title })

        val adapter = HeaderEnvelopeFragment.AdapterFactory()   // the result header's list, delays shown
        adapter.items = items
        // Each row gets its own holder in a throwaway FrameLayout parent and is bound at its
        // position; its binding is then fetched from the item view.
        val rows = items.indices.map { i ->
            val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            DataBindingUtil.getBinding<AdItem>(holder.itemView)!!
        }
        assertEquals(listOf("30", "31", "120", "201", "600"), rows.take(5).map { it.titleView.text.toString() })
        // Five delays, five colours: 30 and 31 fall in different green bands, 120 and 201 in
        // different reds, and 600 in textRed, so one band boundary lies between 30 and 31 and
        // another between 120 and 201.
        val bands = listOf(Colors.green_15b464, Colors.green_60c48b, Colors.red_f59285, Colors.red_f47f6f, Colors.textRed)
        assertEquals(bands.map { color(it) }, rows.take(5).map { it.subtitleView.currentTextColor })
        // A measured row hides its spinner.
        assertEquals(View.GONE, rows[0].progressBar.visibility)
        assertEquals(color(Colors.textRed), rows[5].titleView.currentTextColor)   // unreachable: shown as failed

        val testing = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        // The holder was created before the items changed; only the binding reads the new one-row
        // list.
        adapter.items = listOf(item("wx", -1, state = 1))
        adapter.bindViewHolder(testing, 0)
        // State 1 keeps the spinner showing.
        assertEquals(View.VISIBLE, DataBindingUtil.getBinding<AdItem>(testing.itemView)!!.progressBar.visibility)
    }
}
