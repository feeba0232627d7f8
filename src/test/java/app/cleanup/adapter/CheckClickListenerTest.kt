package app.cleanup.adapter

import ad.callback.FileEntry
import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.clean.ui.CleanMediaFragment
import app.model2.CleanupCategory
import cn.kfandroidqf.kztctssquare.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tap on an age header of the image/video list folds its files away (arrow down) and a second tap brings them back. */
@RunWith(RobolectricTestRunner::class)
class CheckClickListenerTest {
    private val day = 24 * 3_600_000L
    private val now = System.currentTimeMillis()
    // the time sits in `size` for these pages
    private val files = listOf("b" to 40, "d" to 400, "c" to 2, "a" to 1).map { (n, age) -> FileEntry(name = n, size = now - age * day) }

    @Test
    fun tapsOnHeadersFoldAndUnfoldTheirOwnFiles() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = CleanMediaFragment().apply {
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity), app.ui.R.layout.cleanup_fragment_media_clean, null, false)
            items = files
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = page.adapter }
        activity.setContentView(list)
        page.sortItems(1) // newest first: age1 a c age3 b age4 d
        fun rows() = page.rows.map { if (it is CleanupCategory) "age${it.id}" else (it as FileEntry).name }
        fun header(position: Int): CleanupAdapter3.ViewHolder {
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920); shadowOf(Looper.getMainLooper()).idle()
            return list.findViewHolderForAdapterPosition(position) as CleanupAdapter3.ViewHolder
        }
        fun arrow(position: Int) = shadowOf(header(position).status.drawable).createdFromResId

        header(3).itemView.performClick() // the year header
        assertEquals(listOf("age1", "a", "c", "age3", "age4", "d"), rows())
        assertEquals(R.drawable.cleanup_icon_arrow_down_white, arrow(3))
        header(0).itemView.performClick() // the week header
        assertEquals(listOf("age1", "age3", "age4", "d"), rows())
        header(1).itemView.performClick() // the year header again: its file comes back under it
        assertEquals(listOf("age1", "age3", "b", "age4", "d"), rows())
        assertEquals(R.drawable.cleanup_icon_arrow_up_white to R.drawable.cleanup_icon_arrow_down_white, arrow(1) to arrow(0))
    }
}
