package app.feed.ad.adapter

import android.view.LayoutInflater
import android.view.View
import app.di.providers.AdCardBase
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The three-picture feed row: its layout (nf__item_new_feed_3, written by a session with the views its holder looks
 * up) inflates, and the holder finds its three pictures (image1 is an ImageView like image2 and image3).
 */
@RunWith(RobolectricTestRunner::class)
class FeedAdapterTest {

    @Test
    fun rowHolderFindsItsThreePictures() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = FeedAdapter(object : OnFeedItemClickListener {
            override fun onItemClick(item: AdCardBase, componentView: View) {}
        })
        val holder = adapter.onCreateViewHolder(LayoutInflater.from(activity), FrameLayout(activity))
        assertEquals(3, holder.imageViews.size)
    }
}
